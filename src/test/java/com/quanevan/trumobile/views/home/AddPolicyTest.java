/*
 * Drives the add-policy flow under Robolectric for a signed-in client. The My insurance page's
 * view model fetches the verification questions for a policy number, and those questions are
 * passed to the verification screen through the intent it starts. The test then answers them
 * twice. A wrong vehicle answer must leave the screen open with a failure result and a toast, and
 * the right answer must close it with a success result. Order matters: the intent can only be
 * built once the questions have arrived.
 */
package com.quanevan.trumobile.views.home;

import static com.quanevan.trumobile.views.home.HomeActivityTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quanevan.trumobile.databinding.ActivityRegisterVerifiedBinding;
import com.quanevan.trumobile.models.RegisterBody;
import com.quanevan.trumobile.models.RegisterResponse;
import com.quanevan.trumobile.models.StatefulLiveData;
import com.quanevan.trumobile.views.authentication.register.RegisterVerifiedActivity;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job C3: adding a policy by number once its verification questions are answered. */
public class AddPolicyTest extends SignedInTest {

    @Test
    public void addPolicyAfterRightAnswers() throws Exception {
        signIn("client", 101);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MyInsuranceFragment insurance = (MyInsuranceFragment) current(home);
        // verifyPolicy returns live data that fills asynchronously, and getData stays null until
        // the answer arrives, so the next step waits before using it.
        StatefulLiveData<RegisterResponse> questions = insurance.getViewModel().verifyPolicy("AU-300031");
        waitFor(() -> questions.getData() != null);
        // Only the policy number is set in the request body, and the questions fetched above
        // travel with it.
        RegisterVerifiedActivity.startActivityForAddPolicyWithResult(home, new RegisterBody("", "", "", "AU-300031"), questions.getData());
        // The helper only asks the home activity to start the screen, so the test takes the
        // recorded intent and builds the activity from it with the same extras.
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        RegisterVerifiedActivity verify = Robolectric.buildActivity(RegisterVerifiedActivity.class, started).setup().get();
        ActivityRegisterVerifiedBinding binding = verify.getBinding();
        // This policy's questions ask for a vehicle and not a property, so only the vehicle field
        // is shown.
        assertEquals(View.VISIBLE, binding.vehicle.getVisibility());
        assertEquals(View.GONE, binding.proprity.getVisibility());

        binding.vehicle.setText("WRONGVIN");
        binding.doneBtn.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // A rejected answer sets the failure result without finishing, so the user can retry on
        // the same screen.
        assertEquals(RegisterVerifiedActivity.FAILURE, shadowOf(verify).getResultCode());
        assertFalse(verify.isFinishing());

        binding.vehicle.setText("4S4BSANC0J3000006");
        binding.doneBtn.performClick();
        // The check is asynchronous, so the test waits for finishing before it reads the result
        // code.
        waitFor(verify::isFinishing);
        assertEquals(RegisterVerifiedActivity.SUCCESS, shadowOf(verify).getResultCode());
    }
}
