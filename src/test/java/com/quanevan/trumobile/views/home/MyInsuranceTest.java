/*
 * Drives the insurance tab of the home screen for a signed-in account through Robolectric. Each
 * test signs in, then calls openPolicies to build HomeActivity and wait until the policy list has
 * loaded. It then calls the fragment's click callbacks and checks the screen that replaces it.
 * openPolicies stores the activity in the home field, which insurance(), sharesTheSavedFile and
 * the tests read. So openPolicies must run before any of them in a test. The impersonation test
 * calls it a second time, after picking a client, and gets a fresh activity.
 */
package com.quanevan.trumobile.views.home;

import static com.quanevan.trumobile.views.home.HomeActivityTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quanevan.truKMM.model.coverge.PolicyTypes;
import com.quanevan.truKMM.model.policies.PolicyPresentationModel;
import com.quanevan.truKMM.model.policies.UnitPresentationModel;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.FragmentDocumentPdfBinding;
import com.quanevan.trumobile.databinding.FragmentMyInsuranceBinding;
import com.quanevan.trumobile.databinding.FragmentPinkCardBinding;
import com.quanevan.trumobile.databinding.FragmentPolicyDetailsBinding;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.utils.PreferenceUtil.DefaultKeys;
import com.quanevan.trumobile.views.home.more.my_documents.AllDocumentsListFragment;
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment;
import com.quanevan.trumobile.views.home.myinsurance.adapters.FuturePoliciesUnitsRVAdapter;
import com.quanevan.trumobile.views.home.myinsurance.adapters.PoliciesUnitsRVAdapter;
import com.quanevan.trumobile.views.pinkcard.PinkCardFragment;
import com.quanevan.trumobile.views.prompts.PinkCardLiabilityPromptActivity;
import com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment;
import com.quanevan.trumobile.views.unitdetails.UnitDetailsFragment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class MyInsuranceTest extends SignedInTest {

    /**
     * Null until openPolicies assigns it; every helper that reads it depends on that call having
     * happened first.
     */
    private HomeActivity home;

    /** Home for the signed-in client, once its policies are listed; returns the "AU-100011" policy. */
    private PolicyPresentationModel openPolicies() {
        // setup() takes the activity through create, start and resume, so its first fragment is
        // attached when current(home) is read next.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MyInsuranceFragment insurance = (MyInsuranceFragment) current(home);
        // The loop below reads the LiveData's value directly, so it waits until the progress bar
        // is gone and relies on the list having loaded by then.
        waitFor(() -> insurance.getBinding().policiesProgress.getVisibility() == View.GONE);
        // Linear search by policy number; the first match is returned even if the number appears
        // twice.
        for (PolicyPresentationModel policy : insurance.getViewModel().getPolicyPresentationListMutableLiveData().getValue()) {
            if ("AU-100011".equals(policy.getPolicyNumber())) return policy;
        }
        // Reached only when no listed policy has that number, failing the calling test with this
        // message.
        throw new AssertionError("AU-100011 not listed");
    }

    private MyInsuranceFragment insurance() {
        return (MyInsuranceFragment) current(home);
    }

    /**
     * Grants both storage permissions on the application's shadow, so permission checks in the app
     * see them as granted.
     */
    private static void grantStorage() {
        shadowOf((Application) MySharpApplication.getMySharpApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Share on the page's menu starts a chooser that sends the saved file by a content: URI. */
    private void sharesTheSavedFile(Fragment page) {
        // Granted again here because pinkCard reaches this helper without calling grantStorage
        // itself.
        grantStorage();
        page.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        // The started activity is a chooser, and the real send intent travels inside it as
        // EXTRA_INTENT, so it is unwrapped before checking.
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // A content scheme means the file is shared through a content URI, not a raw file path.
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    /** A policy card bound again, as a recycled row is, keeps one divider in its units list. */
    private static void reboundCardKeepsOneDivider(RecyclerView list) {
        // Unchecked cast so that createViewHolder and bindViewHolder accept a plain ViewHolder
        // without naming the adapter's concrete holder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // A new holder of row 0's type, made outside the list's own recycling so the test controls
        // every bind.
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(card, 0);
        // Binding the same holder a second time mimics a recycled row. If the adapter added a
        // decoration on each bind, the count below would be 2.
        adapter.bindViewHolder(card, 0);
        // rv_units is the nested units list inside each policy card.
        assertEquals(1, ((RecyclerView) card.itemView.findViewById(R.id.rv_units)).getItemDecorationCount());
    }

    /** D6: current policies (plus the add-policy row) and the future one apart; an empty banner list shows. */
    @Test
    public void currentAndFuturePolicies() throws Exception {
        // Signs in as user 101 with the client role; every count checked below depends on that
        // account's data.
        signIn("client", 101);
        openPolicies();
        FragmentMyInsuranceBinding binding = insurance().getBinding();
        RecyclerView.Adapter<?> current = binding.rvPolicies.getAdapter();
        // A count above 1 means at least one policy is bound besides the add-policy row.
        waitFor(() -> current.getItemCount() > 1);
        assertEquals(View.VISIBLE, binding.futurePolicies.getVisibility());
        assertEquals(2, binding.futurePolicies.getAdapter().getItemCount());
        reboundCardKeepsOneDivider(binding.rvPolicies);
        reboundCardKeepsOneDivider(binding.futurePolicies);

        // No policies yet and none given: the lists stay empty.
        new PoliciesUnitsRVAdapter(new ArrayList<>(), insurance(), insurance(), home).setPolicies(null);
        new FuturePoliciesUnitsRVAdapter(new ArrayList<>(), insurance(), insurance(), home).setPolicies(null);

        // An empty banner list is handed straight to the fragment. The three-second idle then runs
        // any delayed main-looper posts before visibility is checked.
        insurance().getBannerList(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, binding.bannerViewPager.getVisibility());
    }

    /** D7: a vehicle's details: its VIN and its two coverages. */
    @Test
    public void vehicleDetails() throws Exception {
        signIn("client", 101);
        PolicyPresentationModel policy = openPolicies();
        // Opens unit 0 of the AU-100011 policy, the vehicle whose VIN is checked below.
        insurance().onItemClicked(policy, policy.getUnits().get(0));
        waitFor(() -> current(home) instanceof UnitDetailsFragment);
        FragmentPolicyDetailsBinding binding = ((UnitDetailsFragment) current(home)).getBinding();
        assertEquals("2HGFC2F59KH500001", binding.vinNumberTv.getText().toString());
        // Coverages arrive after the details screen shows, so their count is waited on rather than
        // asserted at once.
        waitFor(() -> binding.rvCoverages.getAdapter().getItemCount() == 2);
    }

    /** A personal-items unit's items, with their title, are shown again back from its documents. */
    @Test
    public void unitItemsBackFromDocuments() throws Exception {
        signIn("client", 101);
        openPolicies();
        // Clicks every personal-items unit in every policy; the details fragment left current
        // after the last click is the one tested.
        for (PolicyPresentationModel policy : insurance().getViewModel().getPolicyPresentationListMutableLiveData().getValue()) {
            for (UnitPresentationModel unit : policy.getUnits()) {
                if (unit.getUnitType() == PolicyTypes.PERSONAL_ITEMS.getValue()) insurance().onItemClicked(policy, unit);
            }
        }
        waitFor(() -> current(home) instanceof UnitDetailsFragment);
        UnitDetailsFragment details = (UnitDetailsFragment) current(home);
        waitFor(() -> details.getBinding().rvItems.getAdapter().getItemCount() > 0);
        // The item count is saved before leaving, so the screen shown after going back can be
        // compared with it.
        int items = details.getBinding().rvItems.getAdapter().getItemCount();
        details.showDocument();
        waitFor(() -> current(home) instanceof AllDocumentsListFragment);
        // Pops the back stack synchronously, as Back would, bringing the same details fragment
        // back.
        home.getSupportFragmentManager().popBackStackImmediate();
        // Waits for that same instance and a non-null view, because a fragment coming back from
        // the back stack gets a new view hierarchy.
        waitFor(() -> current(home) == details && details.getView() != null);
        assertEquals(View.VISIBLE, details.getBinding().policyItemsTitle.getVisibility());
        // An equal count shows the items were bound again into the new views and not lost.
        assertEquals(items, details.getBinding().rvItems.getAdapter().getItemCount());
    }

    /** D8: the pink card opens behind the liability notice, shows its image and is shared. */
    @Test
    public void pinkCard() throws Exception {
        signIn("client", 101);
        PolicyPresentationModel policy = openPolicies();
        // Unit 0 is the vehicle checked in vehicleDetails, the unit the pink card belongs to.
        UnitPresentationModel vehicle = policy.getUnits().get(0);
        // This one call is expected both to replace the fragment and to start the liability prompt
        // activity.
        insurance().onPinkCardClicked(vehicle, false, policy.getPolicyId(), policy.getPolicyNumber());
        waitFor(() -> current(home) instanceof PinkCardFragment);
        Intent prompt = shadowOf(home).getNextStartedActivity();
        assertEquals(PinkCardLiabilityPromptActivity.class.getName(), prompt.getComponent().getClassName());
        FragmentPinkCardBinding binding = ((PinkCardFragment) current(home)).getBinding();
        // The card image is set asynchronously, so a non-null drawable is the sign that the card
        // is ready.
        waitFor(() -> binding.pvPinkCard.getDrawable() != null);
        sharesTheSavedFile(current(home));
    }

    /** D9: a policy's most recent document is opened as a PDF and shared. */
    @Test
    public void recentDocument() throws Exception {
        signIn("client", 101);
        grantStorage();
        PolicyPresentationModel policy = openPolicies();
        insurance().onRecentDocumentClicked(policy.getPolicyNumber(), policy.getPolicyId(), false);
        waitFor(() -> current(home) instanceof DocumentPdfFragment);
        FragmentDocumentPdfBinding binding = ((DocumentPdfFragment) current(home)).getBinding();
        // Non-empty viewer text marks the point where the PDF has loaded.
        waitFor(() -> binding.docPdfViewer.getText().length() > 0);
        assertEquals("Renewal notice", binding.documentType.getText().toString());
        sharesTheSavedFile(current(home));
        // A plain file where the app's documents folder should be: the PDF can't be written.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), home.getString(R.string.app_name)).createNewFile());
        current(home).onOptionsItemSelected(new RoboMenuItem(R.id.download));
        // getTextOfLatestToast gives null when no toast has been shown, so the failed download
        // must end without any toast at all, not even one left from an earlier step.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** D10: a SuperUser picks a client, sees that client's policies, and the strip's logout leaves. */
    @Test
    public void impersonation() throws Exception {
        // User 201 with the superuser role; the returned preferences are kept to read and reset
        // the impersonation keys.
        PreferenceUtil preferences = signIn("superuser", 201);
        preferences.editValue(DefaultKeys.IS_IMPERSONATE_MODE, true);
        ImpersonateClientActivity picker = Robolectric.buildActivity(ImpersonateClientActivity.class).setup().get();
        RecyclerView clients = picker.findViewById(R.id.clients_rv);
        // Clients load from the server, so the test waits for an adapter and at least one child
        // view before clicking.
        waitFor(() -> clients.getAdapter() != null && clients.getChildCount() > 0);
        clients.getChildAt(0).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        // A positive id shows that picking a client stored that client's id.
        assertTrue(preferences.getInt(DefaultKeys.IMPERSONATED_CLIENT_ID) > 0);
        // Builds a new HomeActivity under impersonation, and AU-100011 must be among the
        // impersonated client's policies.
        PolicyPresentationModel policy = openPolicies();
        assertNotNull(policy);
        TextView logout = insurance().requireView().findViewById(R.id.logout_tv);
        logout.performClick();
        // Logging out of the impersonation strip resets the stored client id to 0 and starts the
        // picker again.
        assertEquals(0, preferences.getInt(DefaultKeys.IMPERSONATED_CLIENT_ID));
        assertEquals(ImpersonateClientActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
