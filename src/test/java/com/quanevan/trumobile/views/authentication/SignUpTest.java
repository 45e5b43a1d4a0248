/*
 * Walks the sign-up tab, the security-question form, the insured-person picker, the failure pages,
 * the older registration screen and the signed-out support form against the stub server, reading
 * what the server received through StubServer.posted. The fields auth and signUp are set by
 * openSignUp and read by submit, so openSignUp must run first in every test that submits. submit
 * fills the form through the same listener its drop-downs use, taps register, and waits for either
 * a new screen or the visible failure row. answer fills the question fields found by view tag and
 * taps the view tagged "submit".
 */
package com.quanevan.trumobile.views.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanevan.stubserver.StubServer;
import com.quanevan.trumobile.AppTest;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.FragmentNewRegisterBinding;
import com.quanevan.trumobile.views.authentication.new_register.NewRegisterFragment;
import com.quanevan.trumobile.views.authentication.new_register.SignUpSubmittedActivity;
import com.quanevan.trumobile.views.authentication.new_register.selectedinsured.SelectInsuredUserActivity;
import com.quanevan.trumobile.views.authentication.register.RegisterFragment;
import com.quanevan.trumobile.views.home.FormActivity;
import com.quanevan.trumobile.views.home.more.faqs.FaqsFragment;
import com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.util.Base64;

/** Jobs C1, C2, C3 (older registration) and C4: sign-up and its steps, the security questions, support while signed out. */
public class SignUpTest extends AppTest {

    /**
     * This is the screen under test, set by openSignUp or directly by the older-registration and
     * support tests.
     */
    private AuthenticationActivity auth;
    /**
     * The field is found among the fragments after the pager moves to the sign-up page, and submit
     * reads it.
     */
    private NewRegisterFragment signUp;

    /** The sign-up tab once its companies are loaded; they come sorted by name. */
    private FragmentNewRegisterBinding openSignUp() {
        auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ((ViewPager) auth.findViewById(R.id.auth_view_pager)).setCurrentItem(1);
        // The last NewRegisterFragment found is kept; if there is none, the field keeps its
        // earlier value and the wait below may throw.
        for (Fragment f : auth.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewRegisterFragment) signUp = (NewRegisterFragment) f;
        }
        // The companies load asynchronously, and the first name checks that the server's list
        // arrived sorted.
        waitFor(() -> signUp.getViewModel().getInsuranceCompaniesList().getValue() != null);
        assertEquals("Laurentian General", signUp.getViewModel().getInsuranceCompaniesList().getValue().get(0).getName());
        return signUp.getBinding();
    }

    /** Picks an entry of a suggestion field as its drop-down would. */
    private static void pick(AutoCompleteTextView field, int position) {
        // A throwaway ListView backed by the field's own adapter stands in for the drop-down, so
        // the listener gets a parent that holds the same entries.
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        // The position doubles as the item id, and no item view is passed.
        field.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    /** Fills the form (company, unless -1, and type by position) and submits it; returns the screen it opens, or null. */
    private Intent submit(int company, int type, String email, String policyNumber) {
        FragmentNewRegisterBinding binding = signUp.getBinding();
        // A company of -1 leaves the field as typed, for names entered by hand.
        if (company >= 0) pick(binding.insuranceCompanySp, company);
        pick(binding.policyTypeSp, type);
        binding.email.setText(email);
        binding.policyNumber.setText(policyNumber);
        binding.registerBtn.performClick();
        // A failure only shows failedLin and opens nothing, so the wait covers both outcomes and
        // the return is then null.
        waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null || binding.failedLin.getVisibility() == View.VISIBLE);
        return shadowOf(auth).getNextStartedActivity();
    }

    /** Fills the security questions (key, answer, ...) and submits them. */
    private static void answer(Activity form, String... answers) {
        View root = form.getWindow().getDecorView();
        // Answers come in key-value pairs; for example, ("postal_code", "H0H 0H0") sets the field
        // tagged postal_code, and an odd count throws on the last key.
        for (int i = 0; i < answers.length; i += 2) ((EditText) root.findViewWithTag(answers[i])).setText(answers[i + 1]);
        root.findViewWithTag("submit").performClick();
    }

    /** C1 + C2: a home policy leads to its security questions; wrong answers are refused, right ones sign up. */
    @Test
    public void homePolicySignUpThroughSecurityQuestions() {
        openSignUp();
        // Company 0, type 0 and a home policy number lead to the question form.
        Intent next = submit(0, 0, "marc.home@example.com", "HA-200022");
        assertEquals(FormActivity.class.getName(), next.getComponent().getClassName());
        FormActivity form = Robolectric.buildActivity(FormActivity.class, next).setup().get();
        // The question fields appear only after the form loads, so the test waits for the submit
        // view.
        waitFor(() -> form.getWindow().getDecorView().findViewWithTag("submit") != null);
        // The first postal code is wrong, so the failure row shows and the form stays open.
        answer(form, "postal_code", "H0H 0H0", "properties.year_built", "1962");
        waitFor(() -> form.findViewById(R.id.failed_lin).getVisibility() == View.VISIBLE);
        answer(form, "postal_code", "G1R 1N4", "properties.year_built", "1962");
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent done = shadowOf(form).getNextStartedActivity();
        assertEquals(SignUpSubmittedActivity.class.getName(), done.getComponent().getClassName());
        // The submitted page carries is_success_sign_up as true.
        assertTrue(done.getBooleanExtra("is_success_sign_up", false));
    }

    /** C1: a company name typed, or edited after a pick, stands for the company of that name. */
    @Test
    public void typedCompanyNameCountsAsThatCompany() {
        FragmentNewRegisterBinding binding = openSignUp();
        // Picking index 1 and then overwriting the text with the first company's name in lower
        // case tests that a typed name is matched without regard to case and replaces the earlier
        // pick.
        pick(binding.insuranceCompanySp, 1);
        binding.insuranceCompanySp.setText("laurentian general");
        assertEquals(FormActivity.class.getName(), submit(-1, 0, "marc.typed@example.com", "HA-200022").getComponent().getClassName());
    }

    /** C1: a policy naming two insured people asks which one signs up, then goes on to the questions. */
    @Test
    public void selectInsuredThenSecurityQuestions() {
        openSignUp();
        // Company 1 and type 1 give the policy with two insured people.
        Intent next = submit(1, 1, "luc.roy@example.com", "AU-300031");
        SelectInsuredUserActivity select = Robolectric.buildActivity(SelectInsuredUserActivity.class, next).setup().get();
        RadioGroup insureds = select.findViewById(R.id.insured_users_rg);
        assertEquals(2, insureds.getChildCount());
        // check selects the radio button whose view id is 2, not the button at position 2.
        insureds.check(2);
        select.findViewById(R.id.continue_btn).performClick();
        waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        Intent form = shadowOf(select).getNextStartedActivity();
        assertEquals(FormActivity.class.getName(), form.getComponent().getClassName());
        // The attempt id from the sign-up result travels to the form as TEMP_ID.
        assertEquals(next.getIntExtra("attempt_id", 0), form.getIntExtra("TEMP_ID", -1));
        // The chosen person's name is stored in the companion's support-ticket model.
        assertEquals("Luc Roy", NewRegisterFragment.Companion.getSupportTicketRequestModel().getClientName());
    }

    /** C1: failed attempts of one e-mail: an inline error, then the warning page (which files a ticket), then the suspension page. */
    @Test
    public void repeatedFailuresWarnThenSuspend() {
        // The count is taken first, so only tickets posted during this test are checked.
        int tickets = StubServer.posted("supportTickets").size();
        openSignUp();
        // The first failure is inline only and opens nothing.
        assertEquals(null, submit(0, 1, "guess@example.com", "XX-1"));
        // The second failure opens the warning page, which posts a ticket asynchronously.
        Intent warning = submit(0, 1, "guess@example.com", "XX-2");
        SignUpSubmittedActivity page = Robolectric.buildActivity(SignUpSubmittedActivity.class, warning).setup().get();
        assertEquals(page.getString(R.string.thanks_sign_up_title), page.getBinding().messageTitleTv.getText().toString());
        waitFor(() -> StubServer.posted("supportTickets").size() > tickets);
        JsonObject ticket = StubServer.posted("supportTickets").get(tickets).getAsJsonObject();
        assertEquals("guess@example.com", ticket.get("client_email").getAsString());
        assertEquals("signup", ticket.get("form_category").getAsString());

        // The third failure of the same e-mail opens the suspension page.
        Intent suspended = submit(0, 1, "guess@example.com", "XX-3");
        page = Robolectric.buildActivity(SignUpSubmittedActivity.class, suspended).setup().get();
        assertEquals(page.getString(R.string.maximum_trials_exceeded), page.getBinding().messageTitleTv.getText().toString());

        // The page's links: FAQ, support, sign-in.
        ViewGroup links = (ViewGroup) ((ViewGroup) page.getBinding().closeThanksMsgBtn.getParent()).getChildAt(4);
        // page is reassigned above, so the lambda captures this final copy.
        SignUpSubmittedActivity shown = page;
        // The links are, in order, the FAQ inside the page's own container, the support form, and
        // sign-in.
        links.getChildAt(0).performClick();
        waitFor(() -> shown.getSupportFragmentManager().findFragmentById(R.id.fragment_container_sign_up) instanceof FaqsFragment);
        links.getChildAt(1).performClick();
        assertEquals(UnauthorizedSupportActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        links.getChildAt(2).performClick();
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** C3: the older registration sends the code, policy number and name, and gets the policy's questions. */
    @Test
    public void olderRegistrationGetsTheQuestions() {
        auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        RegisterFragment register = RegisterFragment.newInstance();
        // The older registration is shown through the sign-in screen's own fragment navigation.
        auth.navigateToFragment(register, "register", false);
        // The binding exists only once the fragment's view is created.
        waitFor(() -> register.getBinding() != null);
        register.getBinding().authToken.setText("CODE-1");
        register.getBinding().policyNumber.setText("AU-300031");
        register.getBinding().firstName.setText("Nadia");
        register.getBinding().lastName.setText("Roy");
        register.getBinding().registerBtn.performClick();
        waitFor(() -> register.getViewModel().getRegisterResponse().getValue() != null);
        // The response for this policy number must mark the policy as a vehicle policy.
        assertTrue(register.getViewModel().getRegisterResponse().getValue().isVehicle());
    }

    /** C4: a signed-out ticket with an image reaches the server, with the sign-up attempt it came from. */
    @Test
    public void unauthorizedSupportTicket() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The attempt id 77 is passed in through startMeFromRegister.
        UnauthorizedSupportActivity.startMeFromRegister(host, 77);
        UnauthorizedSupportActivity support = Robolectric.buildActivity(UnauthorizedSupportActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        support.getBinding().nameClientEt.setText("Nadia Roy");
        // An invalid e-mail blocks submission, so the form stays open.
        support.getBinding().emailClientEt.setText("not an e-mail");
        support.getBinding().issueDescriptionClientEt.setText("I cannot sign up");
        support.getBinding().submitTicketBtn.performClick();
        assertFalse(support.isFinishing());

        // The upload tap starts a picker for a result; the test answers it with a content URI
        // whose stream the shadow resolver serves from the bytes of the Base64 literal.
        support.getBinding().uploadImageLin.performClick();
        Uri image = Uri.parse("content://images/1");
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        shadowOf(support.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png));
        shadowOf(support).receiveResult(shadowOf(support).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(image));
        // The picked image shows as the only entry in the list.
        assertEquals(1, support.getBinding().imagesListRv.getAdapter().getItemCount());
        support.getBinding().emailClientEt.setText("nadia.roy@example.com");
        support.getBinding().submitTicketBtn.performClick();
        // Once the e-mail is valid, a successful submission finishes the activity.
        waitFor(support::isFinishing);
        JsonArray tickets = StubServer.posted("supportTickets");
        // The ticket checked is the last one posted; it must carry attempt id 77 and one image.
        JsonObject ticket = tickets.get(tickets.size() - 1).getAsJsonObject();
        assertEquals(77, ticket.get("attempt_id").getAsInt());
        assertEquals(1, ticket.getAsJsonArray("images").size());
    }
}
