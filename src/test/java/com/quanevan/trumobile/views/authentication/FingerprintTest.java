/*
 * Covers the fingerprint check at app start and the fingerprint set-up flow. The static
 * BiometricManager.nextOutcome decides what the next biometric check reports, and an @After method
 * sets it back to SUCCESS. startApp launches SplashActivity from a cleared list of started
 * activities and returns the first intent the splash starts, which shows where the app sends the
 * user. The first test walks the start-up outcomes and the sign-out that a cancel leads to. The
 * second opens settings from the set-up prompt and checks that the fingerprint toggle follows the
 * outcome and that the PIN option starts its screen.
 */
package com.quanevan.trumobile.views.authentication;

import static com.quanevan.trumobile.views.authentication.PinLockTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.CheckBoxPreference;

import com.quanevan.trumobile.AppTest;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.apis.TokenAuthenticator;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.authentication.login.AuthStateManager;
import com.quanevan.trumobile.views.home.HomeActivity;
import com.quanevan.trumobile.views.home.more.settings.SettingsFragment;
import com.quanevan.trumobile.views.prompts.NotificationPromptActivity;
import com.quanevan.trumobile.views.prompts.SetupFingerprintPromptActivity;
import com.quanevan.trumobile.views.splash.SplashActivity;
import com.trumobile.biometric.BiometricManager;
import com.trumobile.biometric.BiometricManager.Outcome;

import net.openid.appauth.EndSessionRequest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** Jobs B3 and B4: the fingerprint prompt at start, the set-up prompt after sign-in and the security settings. */
@Config(instrumentedPackages = "com.quanevan.trumobile.views.home") // Home's System.loadLibrary becomes a no-op
public class FingerprintTest extends AppTest {

    @After
    public void fingerAnswersAgain() {
        // nextOutcome is static, so a value left by one test would carry into the next.
        BiometricManager.nextOutcome = Outcome.SUCCESS;
    }

    static Intent startApp() {
        // Clears intents left by earlier launches so the one returned belongs to this splash.
        shadowOf(MySharpApplication.getMySharpApplication()).clearNextStartedActivities();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash picks its next screen asynchronously, so this waits until it has started one.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void fingerprintAtStartLetsTheUserInAndACancelEndsTheSessionOnSignIn() throws Exception {
        SignInTest.signIn("client");
        prefs().setFingerPrintEnabled(true);
        // With fingerprint on and the default SUCCESS outcome, start-up passes the check and goes
        // on to the notification prompt.
        assertEquals(NotificationPromptActivity.class.getName(), startApp().getComponent().getClassName());
        // A fingerprint that can't be used, or that locks out, ends the session on sign-in too.
        for (Outcome unusable : new Outcome[]{Outcome.NOT_AVAILABLE, Outcome.ERROR}) {
            BiometricManager.nextOutcome = unusable;
            // Each of these outcomes must give a start intent whose LOGOUT_KEY extra is true.
            assertTrue(startApp().getBooleanExtra(TokenAuthenticator.LOGOUT_KEY, false));
        }
        BiometricManager.nextOutcome = Outcome.CANCEL;
        Intent signIn = startApp();
        // A cancelled fingerprint sends the user to the sign-in screen.
        assertEquals(AuthenticationActivity.class.getName(), signIn.getComponent().getClassName());
        // Sign-in has the browser end the session first, so that the next sign-in goes through the browser.
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, signIn).setup().get();
        Intent browser = shadowOf(auth).getNextStartedActivityForResult().intent;
        // The end-session request travels as JSON in the authRequest extra of the activity started
        // for result.
        assertNotNull(EndSessionRequest.jsonDeserialize(browser.getStringExtra("authRequest")));
        shadowOf(auth).receiveResult(browser, Activity.RESULT_OK, null);
        // Answering RESULT_OK as the browser would leaves the stored auth state unauthorized.
        assertFalse(AuthStateManager.getInstance(auth).getCurrent().isAuthorized());
    }

    @Test
    public void setupPromptOpensSettingsWhereTheFingerprintToggleSticksOnlyAfterASuccess() throws Exception {
        SignInTest.signIn("client");
        // With home onboarding marked done, the first activity home starts for result is the
        // set-up prompt.
        prefs().editValue(PreferenceUtil.DefaultKeys.PREF_ONBOARDING_HOME, true);
        shadowOf(MySharpApplication.getMySharpApplication()).clearNextStartedActivities();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The host's part: the system reports the app's top task, which the settings screen reads.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(home, HomeActivity.class);
        shadowOf(home.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));

        Intent prompt = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(SetupFingerprintPromptActivity.class.getName(), prompt.getComponent().getClassName());
        SetupFingerprintPromptActivity setup = Robolectric.buildActivity(SetupFingerprintPromptActivity.class, prompt).setup().get();
        setup.findViewById(R.id.open_settings_btn).performClick();
        // The open-settings button sets a result code, and delivering it to home is expected to
        // bring up SettingsFragment.
        shadowOf(home).receiveResult(prompt, shadowOf(setup).getResultCode(), null);
        // Pausing and resuming home after the result, then idling the looper, lets the queued
        // fragment change take effect.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Searches all of home's fragments, since SettingsFragment need not be the first.
        SettingsFragment settings = (SettingsFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingsFragment).findFirst().get();

        CheckBoxPreference finger = settings.findPreference(home.getString(R.string.enable_fingerprint_pref_key));
        // After a cancelled check the click is undone, so both the checkbox and the stored flag
        // stay off.
        BiometricManager.nextOutcome = Outcome.CANCEL;
        finger.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(finger.isChecked() || prefs().isFingerEnabled());
        // Only a successful check leaves both on.
        BiometricManager.nextOutcome = Outcome.SUCCESS;
        finger.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(finger.isChecked() && prefs().isFingerEnabled());

        shadowOf(home).clearNextStartedActivities();
        settings.findPreference(home.getString(R.string.enable_pin_pref_key)).performClick();
        // The PIN option must start an activity whose type extra is 0; the default of -1 separates
        // a missing extra from that value.
        assertEquals(0, shadowOf(home).getNextStartedActivity().getIntExtra("type", -1));
    }
}
