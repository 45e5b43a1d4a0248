package com.quanevan.trumobile.views.home;

import static com.quanevan.trumobile.views.home.HomeActivityTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanevan.androidtruforms.TruFormFragment;
import com.quanevan.stubserver.StubServer;
import com.quanevan.truKMM.model.ClaimsModel.ClaimModel;
import com.quanevan.truKMM.model.ClaimsModel.SchemaModel;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.utils.PreferenceUtil.DefaultKeys;
import com.quanevan.trumobile.views.home.changes.ChangesAdapter;
import com.quanevan.trumobile.views.home.changes.ChangesRequestFragment;
import com.quanevan.trumobile.views.home.changeshistory.ChangesHistoryAdapter;
import com.quanevan.trumobile.views.home.changeshistory.ChangesHistoryFragment;
import com.quanevan.trumobile.views.home.claims.AutoClaimPreScreenActivity;
import com.quanevan.trumobile.views.home.claims.HomeClaimPreScreenActivity;
import com.quanevan.trumobile.views.home.claims.history.ClaimsHistoryAdapter;
import com.quanevan.trumobile.views.home.claims.history.ClaimsHistoryFragment;
import com.quanevan.trumobile.views.home.claims.request.ClaimsRequestFragment;
import com.quanevan.trumobile.views.intactWebView.IntactViewActivity;
import com.quanevan.trumobile.views.prompts.FormSubmittedPromptActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Jobs E1-E6: claim and change types, filing them through the schema form, their histories and past items. */
public class ClaimsAndChangesTest extends SignedInTest {

    private ActivityController<HomeActivity> controller;

    /** The page of that class in the Claims or Changes tab, home being opened on first use. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(int tab, Class<T> type) {
        if (controller == null) controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().getBinding().bottomNavigationView.setSelectedItemId(tab);
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            Fragment tabs = current(controller.get());
            if (tabs == null || !tabs.isAdded()) return false;
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** A row of the list, once it holds at least that many. */
    private static View row(RecyclerView list, int count, int index) {
        waitFor(() -> list.getAdapter().getItemCount() >= count);
        list.layout(0, 0, 400, 2000);
        return list.getChildAt(index < 0 ? list.getChildCount() + index : index);
    }

    /** The form the started intent opens, once its fields are shown. */
    private static View form(Activity starter, Activity[] opened) {
        Intent intent = shadowOf(starter).getNextStartedActivity();
        assertEquals(FormActivity.class.getName(), intent.getComponent().getClassName());
        FormActivity form = Robolectric.buildActivity(FormActivity.class, intent).setup().get();
        opened[0] = form;
        waitFor(() -> form.getSupportFragmentManager().findFragmentById(R.id.container) instanceof TruFormFragment
                && form.getSupportFragmentManager().findFragmentById(R.id.container).getView() != null);
        return form.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
    }

    /** Picks the first record the host listed in the dropdown. */
    private static void pick(View fields, String key) {
        Spinner spinner = fields.findViewWithTag(key);
        waitFor(() -> spinner.getAdapter().getCount() > 1);
        spinner.setSelection(1);
    }

    /** Submits, then expects the "submitted" prompt and the form closed. */
    private static void submit(View fields, Activity form) {
        fields.findViewWithTag("submit").performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(FormSubmittedPromptActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    private static String text(View fields, String key) {
        return ((TextView) fields.findViewWithTag(key)).getText().toString();
    }

    /** E1: the claim types are listed; an auto or vehicle title opens the auto pre-screen, a home title the home one. */
    @Test
    public void claimTypesListedAndRouted() throws Exception {
        signIn("client", 101);
        ClaimsRequestFragment claims = page(R.id.navigation_claims, ClaimsRequestFragment.class);
        View first = row(claims.getBinding().claimTypesRv, 2, 0);
        assertEquals(2, claims.getBinding().claimTypesRv.getAdapter().getItemCount());
        assertEquals("Car Accident", ((TextView) first.findViewById(R.id.change_type)).getText().toString().trim());
        claims.navigateTo("9", "Auto collision", "x");
        assertEquals(AutoClaimPreScreenActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        claims.navigateTo("9", "Home fire", "x");
        assertEquals(HomeClaimPreScreenActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** E2: "Car accident" opens its form, its vehicles come from the user's policies, and the filed claim joins the history. */
    @Test
    public void claimFiledAppearsInHistory() throws Exception {
        signIn("client", 101);
        RecyclerView history = page(R.id.navigation_claims, ClaimsHistoryFragment.class).getBinding().claimsHistoryRv;
        row(history, 1, 0);
        int before = history.getAdapter().getItemCount();
        row(page(R.id.navigation_claims, ClaimsRequestFragment.class).getBinding().claimTypesRv, 2, 0).performClick();
        Activity[] form = new Activity[1];
        View fields = form(controller.get(), form);
        pick(fields, "vehicle");
        ((EditText) fields.findViewWithTag("date")).setText("2026-01-02");
        ((EditText) fields.findViewWithTag("description")).setText("Hit a pole");
        submit(fields, form[0]);
        controller.pause().resume();
        RecyclerView reloaded = page(R.id.navigation_claims, ClaimsHistoryFragment.class).getBinding().claimsHistoryRv;
        waitFor(() -> reloaded.getAdapter().getItemCount() == before + 1);
    }

    /** E2: a required field left empty keeps the form open with the field's error, and nothing is sent. */
    @Test
    public void requiredFieldLeftEmptyKeepsFormOpen() throws Exception {
        signIn("client", 101);
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        FormActivity.startForClaims(starter, "2", "Water damage");
        Activity[] form = new Activity[1];
        View fields = form(starter, form);
        fields.findViewWithTag("submit").performClick();
        assertNull(shadowOf(form[0]).getNextStartedActivity());
        assertFalse(form[0].isFinishing());
        // The field's error line follows its input.
        View property = fields.findViewWithTag("property");
        ViewGroup column = (ViewGroup) property.getParent();
        assertEquals(View.VISIBLE, column.getChildAt(column.indexOfChild(property) + 1).getVisibility());
    }

    /** E2: the language chosen on a form stays shown. */
    @Test
    public void formLanguageLinksStayShown() throws Exception {
        signIn("client", 101);
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        FormActivity.startForClaims(starter, "2", "Water damage");
        Activity[] opened = new Activity[1];
        form(starter, opened);
        FormActivity form = (FormActivity) opened[0];
        form.getBinding().tvFrench.performClick();
        assertEquals("Français", form.getBinding().tvFrench.getText().toString());
        form.getBinding().tvEnglish.performClick();
        assertEquals("English", form.getBinding().tvEnglish.getText().toString());
    }

    /** E3: a past claim shows its answers read-only, the vehicle's id replaced by its title. */
    @Test
    public void pastClaimShowsAnswersAndTitles() throws Exception {
        signIn("client", 101);
        RecyclerView history = page(R.id.navigation_claims, ClaimsHistoryFragment.class).getBinding().claimsHistoryRv;
        row(history, 1, -1).performClick();
        View fields = form(controller.get(), new Activity[1]);
        assertEquals("Rear-ended at a red light", text(fields, "description"));
        waitFor(() -> !text(fields, "vehicle").equals("1101"));
        assertTrue(text(fields, "vehicle"), text(fields, "vehicle").startsWith("2019 Honda Civic"));
    }

    /** E3: reaching the end of a full page of the history appends the next page. */
    @Test
    public void historyLoadsNextPageAtTheEnd() throws Exception {
        signIn("client2", 102);
        FormViewModel filing = new FormViewModel();
        int[] filed = {0};
        filing.isSubmitted().observeForever(sent -> filed[0]++);
        for (int i = 1; i <= 20; i++) {
            int count = i;
            filing.submitClaim("{\"type_id\":\"2\",\"property\":\"2201\",\"date\":\"2026-01-02\"}");
            waitFor(() -> filed[0] == count);
        }
        ClaimsHistoryFragment page = page(R.id.navigation_claims, ClaimsHistoryFragment.class);
        RecyclerView history = page.getBinding().claimsHistoryRv;
        waitFor(() -> history.getAdapter().getItemCount() >= 20);
        history.layout(0, 0, 400, 400);
        history.scrollBy(0, 100000);
        waitFor(() -> history.getAdapter().getItemCount() == 21);
        // The last page is loaded: reaching the end again asks for no page after it.
        history.scrollBy(0, 100000);
        assertEquals(2, page.getViewModel().getCurrentPage());
    }

    /** E5: back on the screen, the end of a full page of changes appends the next page once, however the user scrolls. */
    @Test
    public void changesHistoryLoadsNextPageAfterReturning() throws Exception {
        signIn("client2", 102);
        JsonArray changes = StubServer.posted("change-requests");
        for (int i = 0; i < 21; i++) {
            JsonObject change = changes.get(0).getAsJsonObject().deepCopy();
            change.addProperty("user_id", 102);
            changes.add(change);
        }
        RecyclerView first = page(R.id.navigation_changes, ChangesHistoryFragment.class).getBinding().changesHistoryRv;
        waitFor(() -> first.getAdapter().getItemCount() == 20);
        controller.pause().resume();
        RecyclerView history = page(R.id.navigation_changes, ChangesHistoryFragment.class).getBinding().changesHistoryRv;
        waitFor(() -> history.getAdapter().getItemCount() == 20);
        history.layout(0, 0, 400, 400);
        history.scrollBy(0, 100000);
        history.scrollBy(0, -10);
        history.scrollBy(0, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> history.getAdapter().getItemCount() == 21);
    }

    /** E1-E5: a type with no title in the app's language shows another of its titles; a row reused for a type with no schema keeps nothing of the last one. */
    @Test
    public void rowsOfTypesWithoutTitleInLanguageOrSchema() {
        SchemaModel schema = new SchemaModel((kotlinx.serialization.json.JsonObject) kotlinx.serialization.json.Json.Default
                .parseToJsonElement("{\"title\":[{\"language\":\"en\",\"value\":\"Car accident\"}]}"));
        ClaimModel type = new ClaimModel("1", "", schema, null, null);
        ClaimModel filed = new ClaimModel("8001", null, null, type, null);
        assertEquals("Car accident", title(bound(new ClaimsHistoryAdapter(0, new ArrayList<>(Arrays.asList(filed)), "fr", true), 0)));
        assertEquals("Car accident", title(bound(new ChangesHistoryAdapter(0, new ArrayList<>(Arrays.asList(filed)), "fr", false), 0)));
        String[] opened = {null};
        View row = bound(new ChangesAdapter(0, new ArrayList<>(Arrays.asList(type, new ClaimModel("5", "", null, null, null))), "fr",
                (id, english, shown) -> opened[0] = id), 0, 1);
        assertEquals("", title(row));
        row.performClick();
        assertNull(opened[0]);
    }

    /** One row holder of the adapter, bound to these positions in turn. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View bound(RecyclerView.Adapter adapter, int... positions) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        for (int position : positions) adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.change_type)).getText().toString();
    }

    /** E4: "Change of address" opens its form with the user's policies, and the filed change joins the history. */
    @Test
    public void changeFiledAppearsInHistory() throws Exception {
        signIn("client", 101);
        RecyclerView history = page(R.id.navigation_changes, ChangesHistoryFragment.class).getBinding().changesHistoryRv;
        row(history, 2, 0);
        int before = history.getAdapter().getItemCount();
        row(page(R.id.navigation_changes, ChangesRequestFragment.class).getBinding().changesRv, 3, 1).performClick();
        Activity[] form = new Activity[1];
        View fields = form(controller.get(), form);
        pick(fields, "select_policy");
        ((EditText) fields.findViewWithTag("new_address")).setText("1 Main St");
        ((EditText) fields.findViewWithTag("date")).setText("2026-02-03");
        submit(fields, form[0]);
        controller.pause().resume();
        RecyclerView reloaded = page(R.id.navigation_changes, ChangesHistoryFragment.class).getBinding().changesHistoryRv;
        waitFor(() -> reloaded.getAdapter().getItemCount() == before + 1);
    }

    /** E5: a past change shows its answers read-only, the policy's id replaced by its number. */
    @Test
    public void pastChangeShowsAnswersAndTitles() throws Exception {
        signIn("client", 101);
        RecyclerView history = page(R.id.navigation_changes, ChangesHistoryFragment.class).getBinding().changesHistoryRv;
        row(history, 2, -1).performClick();
        View fields = form(controller.get(), new Activity[1]);
        assertEquals("1200 Rue Peel, Montreal", text(fields, "new_address"));
        waitFor(() -> text(fields, "select_policy").equals("HA-100012"));
    }

    /** E6: with a policy of an Intact company and the Intact centre on, the claims page links to it; its web page loads. */
    @Test
    public void intactLinks() throws Exception {
        PreferenceUtil preferences = signIn("client", 101);
        preferences.editValue(DefaultKeys.IS_INTACT_CENTER, true); // the plugin flag the start stores
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> preferences.getBoolean(DefaultKeys.PREF_POLICIES_HAVE_INTACT, false));
        View link = page(R.id.navigation_claims, ClaimsRequestFragment.class).getBinding().intactLin;
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().contains("lang=EN"));

        IntactViewActivity.startMe(controller.get(), "Claims centre", "https://claims.example/x");
        Intent page = shadowOf(controller.get()).getNextStartedActivity();
        IntactViewActivity web = Robolectric.buildActivity(IntactViewActivity.class, page).setup().get();
        assertEquals("https://claims.example/x", shadowOf(web.getBinding().intactWebView).getLastLoadedUrl());
        assertEquals("Claims centre", web.getSupportActionBar().getTitle().toString());
    }
}
