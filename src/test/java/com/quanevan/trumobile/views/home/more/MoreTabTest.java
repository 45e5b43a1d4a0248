/*
 * Exercises the More tab and the screens it opens for a signed-in client. Each test calls home(),
 * which signs in through SignInTest and builds HomeActivity into the home field. current() and
 * open() read that field, so home() must come first in every test. open() navigates to a fragment
 * and waits until it is resumed. Lists are then waited on, measured and laid out by hand before
 * rows are clicked. Badge, loyalty, notification and reference-code state is set through the
 * application's default PreferenceUtil, which the screens read.
 */
package com.quanevan.trumobile.views.home.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quanevan.stubserver.StubServer;
import com.quanevan.truKMM.model.notification.NotificationModel;
import com.quanevan.trumobile.AppTest;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.authentication.SignInTest;
import com.quanevan.trumobile.views.home.HomeActivity;
import com.quanevan.trumobile.views.home.more.app_privacy.AppPrivacyFragment;
import com.quanevan.trumobile.views.home.more.faqs.FaqsFragment;
import com.quanevan.trumobile.views.home.more.loyalty_card.LoyaltyCardFragment;
import com.quanevan.trumobile.views.home.more.my_documents.AllDocumentsListFragment;
import com.quanevan.trumobile.views.home.more.my_messages.MyMessagesFragment;
import com.quanevan.trumobile.views.home.more.my_messages.alerts.AlertsFragment;
import com.quanevan.trumobile.views.home.more.my_messages.calls.CallsFragment;
import com.quanevan.trumobile.views.home.more.my_messages.chat.ChatFragmentHistory;
import com.quanevan.trumobile.views.home.more.my_messages.chat.sessions.ChatSessionsFragment;
import com.quanevan.trumobile.views.home.more.terms.TermsConditionalFragment;
import com.quanevan.trumobile.views.showDocumentPdf.DocumentPdfFragment;
import com.quanevan.trumobile.views.supportTicket.userSupportTicket.UserSupportTicketFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/** Jobs G1-G8: the More tab and the screens it opens, against the stand-in server. */
public class MoreTabTest extends AppTest {

    /**
     * Assigned by home(); null before it, which breaks current() and open().
     */
    private HomeActivity home;

    /**
     * Looked up through the app component on each call rather than held in a field.
     */
    private static PreferenceUtil prefs() {
        return MySharpApplication.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil();
    }

    private HomeActivity home() throws Exception {
        SignInTest.signIn("client");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return home;
    }

    private Fragment current() {
        // The fragment in the main container, the one navigateToFragment replaces.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private <F extends Fragment> F open(F fragment) {
        home.navigateToFragment(fragment, null, true);
        // Waiting for resume ensures the fragment's view and binding exist before the caller reads
        // them.
        waitFor(fragment::isResumed);
        return fragment;
    }

    private static int items(RecyclerView list) {
        // Returns 0 while no adapter is set, so conditions on a count can be polled before the
        // list is wired up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void moreShowsUserBadgeAndVersionAndJumpsToMessagesAfterPush() throws Exception {
        home();
        // Stored as 12, but the badge is expected to read "+9".
        prefs().editValue(PreferenceUtil.DefaultKeys.BADGES_NUMBER, 12);
        prefs().editValue(PreferenceUtil.DefaultKeys.IS_LOYALTY_ENABLE, true);
        MoreFragment more = open(MoreFragment.newInstance());
        assertEquals("Claire Tremblay", more.getBinding().userName.getText().toString());
        assertEquals("+9", more.getBinding().msgCountBadge.getText().toString());
        assertTrue(more.getBinding().appVersionTv.getText().toString().startsWith("V"));
        assertEquals(View.VISIBLE, more.getBinding().loyaltyCardBtn.getVisibility());

        // With the notification flag set, opening More again is expected to forward to My Messages
        // instead of staying on More.
        prefs().setIsNotification(true);
        home.navigateToFragment(MoreFragment.newInstance(), null, true);
        waitFor(() -> current() instanceof MyMessagesFragment);
    }

    @Test
    public void documentsAreGroupedByPolicyAndOpenAsPdf() throws Exception {
        home();
        AllDocumentsListFragment all = open(AllDocumentsListFragment.startMeToGetAllDocuments());
        waitFor(() -> items(all.getBinding().policyDocumentsRv) > 0);
        RecyclerView policies = all.getBinding().policyDocumentsRv;
        // The outer list is measured and laid out first so its first row exists. The nested
        // documents list inside that row is then laid out on its own before its first row is
        // clicked.
        policies.measure(0, 0);
        policies.layout(0, 0, 1080, 1920);
        RecyclerView documents = policies.getChildAt(0).findViewById(R.id.documents_rv);
        documents.measure(0, 0);
        documents.layout(0, 0, 1080, 400);
        documents.getChildAt(0).performClick();
        waitFor(() -> current() instanceof DocumentPdfFragment);
    }

    @Test
    public void readingAnAlertMarksItReadAndLowersTheBadge() throws Exception {
        home().getBinding().bottomNavigationView.setSelectedItemId(R.id.navigation_more);
        AlertsFragment alerts = open((AlertsFragment) AlertsFragment.newInstance("[]"));
        // Alerts for user 101 are loaded explicitly, since the fragment was opened with an empty
        // "[]" list.
        alerts.getViewModel().loadAlerts(101L);
        waitFor(() -> alerts.getBinding().alertExList.getExpandableListAdapter() != null
                && alerts.getBinding().alertExList.getExpandableListAdapter().getGroupCount() == 3);
        // The badge reads 2 once the three alerts have loaded; expanding one unread alert must
        // bring it to 1.
        assertEquals(2, prefs().getInt(PreferenceUtil.DefaultKeys.BADGES_NUMBER));
        ExpandableListView list = alerts.getBinding().alertExList;
        int unread = -1;
        // The loop stops at the first of the three groups whose isRead value is not 1.
        for (int i = 0; i < 3 && unread < 0; i++) {
            if (((NotificationModel) list.getExpandableListAdapter().getGroup(i)).isRead() != 1) unread = i;
        }
        list.expandGroup(unread);
        waitFor(() -> prefs().getInt(PreferenceUtil.DefaultKeys.BADGES_NUMBER) == 1);
        // Reloading from the server must also give a count of 1, showing that the read was
        // recorded there and not only in preferences.
        alerts.getViewModel().loadAlerts(101L);
        waitFor(() -> alerts.getViewModel().getBadgeCounts().getValue() == 1);
        // Opened with no list, it starts empty and loads the alerts.
        AlertsFragment empty = open(AlertsFragment.Companion.newInstance());
        waitFor(() -> empty.getBinding().alertExList.getExpandableListAdapter() != null
                && empty.getBinding().alertExList.getExpandableListAdapter().getGroupCount() == 3);
    }

    @Test
    public void chatSessionsOpenTheirMessagesAndCallsAreListed() throws Exception {
        home();
        ChatSessionsFragment sessions = open(ChatSessionsFragment.newInstance(new ArrayList<>()));
        waitFor(() -> items(sessions.getBinding().sessionsRecycler) > 0);
        sessions.getBinding().sessionsRecycler.measure(0, 0);
        sessions.getBinding().sessionsRecycler.layout(0, 0, 1080, 1920);
        // Clicking a session must open its history, and the wait also needs messages to be present
        // in it.
        sessions.getBinding().sessionsRecycler.getChildAt(0).performClick();
        waitFor(() -> current() instanceof ChatFragmentHistory
                && items(((ChatFragmentHistory) current()).getBinding().chatRecycler) > 0);
        RecyclerView chat = ((ChatFragmentHistory) current()).getBinding().chatRecycler;
        chat.measure(0, 0);
        chat.layout(0, 0, 1080, 1920);
        // The user's own messages sit on the right, the broker's on the left.
        assertEquals(Gravity.END, ((LinearLayout) chat.getChildAt(0)).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals(Gravity.START, ((LinearLayout) chat.getChildAt(1)).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);

        CallsFragment calls = open(CallsFragment.newInstance());
        // Exactly one call is expected in the list for this account.
        waitFor(() -> items(calls.getBinding().callsRecycler) == 1);
    }

    @Test
    public void faqAnswersExpand() throws Exception {
        home();
        FaqsFragment faqs = (FaqsFragment) open(FaqsFragment.newInstance("home"));
        RecyclerView list = faqs.getBinding().faqsRv;
        waitFor(() -> items(list) == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Answers start hidden; clicking the row toggles the answer, and the second layout rebinds
        // the row so the change shows.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.answer_tv).getVisibility());
        list.getChildAt(0).performClick();
        list.layout(0, 0, 1080, 1920);
        waitFor(() -> list.getChildAt(0).findViewById(R.id.answer_tv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void loyaltyCardShowsTheStoredCodeAsBarcode() throws Exception {
        home();
        LoyaltyCardFragment card = open(LoyaltyCardFragment.newInstance());
        // The label shows the stored reference code, and a barcode drawable must have been
        // generated from it.
        assertEquals("REF-101", card.getBinding().labelForBarcode.getText().toString());
        assertNotNull(card.getBinding().barcodeImage.getDrawable());

        // With an empty reference code, startLoyaltyCard is expected to show the barcode error
        // toast.
        prefs().editValue(PreferenceUtil.DefaultKeys.REFERENCE_CODE, "");
        MoreFragment more = open(MoreFragment.newInstance());
        more.startLoyaltyCard();
        assertEquals(home.getString(R.string.barcoder_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportTicketIsSentAndStored() throws Exception {
        home();
        UserSupportTicketFragment ticket = (UserSupportTicketFragment) open(
                UserSupportTicketFragment.newInstance("Claire Tremblay", "claire.tremblay@example.com"));
        ticket.getBinding().submitTicketBtn.performClick();
        // The first submit, with an empty description, must set an error on that field.
        assertNotNull(ticket.getBinding().issueDescriptionClientEt.getError());
        ticket.getBinding().issueDescriptionClientEt.setText("My pink card is missing");
        ticket.getBinding().submitTicketBtn.performClick();
        waitFor(() -> home.getString(R.string.support_ticket_sent).equals(ShadowToast.getTextOfLatestToast()));
        // posted returns the bodies sent to supportTickets; element 0 is the ticket submitted
        // above.
        JsonObject stored = StubServer.posted("supportTickets").get(0).getAsJsonObject();
        assertEquals("My pink card is missing", stored.get("issue_description").getAsString());
        assertEquals("claire.tremblay@example.com", stored.get("client_email").getAsString());
        assertEquals(101, stored.get("user_id").getAsInt());
    }

    @Test
    public void termsAndPrivacyPagesComeFromTheServer() throws Exception {
        home();
        TermsConditionalFragment terms = open(TermsConditionalFragment.Companion.newInstance());
        AppPrivacyFragment privacy = open(AppPrivacyFragment.newInstance());
        // Both web views must have loaded URLs under the trumobile.server_url system property.
        for (String page : new String[]{shadowOf(terms.getBinding().termsWebView).getLastLoadedUrl(),
                shadowOf(privacy.getBinding().privacyWebView).getLastLoadedUrl()}) {
            assertTrue(page, page.startsWith(System.getProperty("trumobile.server_url")));
            // Each URL is fetched directly, and the server must answer it with HTTP 200.
            HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
            assertEquals(200, connection.getResponseCode());
        }
    }
}
