/*
 * Drives the PIN pad and the lockout screen under Robolectric. It checks that a PIN set through
 * the enabling flow is asked for at the next start and lets the user in, that the third wrong PIN
 * opens the lockout and records it in shared preferences, and that the lockout countdown survives
 * pauses and ends on the PIN pad. The helpers build each screen: started captures the intent a
 * launcher method fires from a throwaway host, pad builds the pad from that intent, type clicks
 * its keys by view tag, and next pops the screen an activity asked for. Countdown tests move time
 * with the main looper's idleFor rather than real waits.
 */
package com.quanevan.trumobile.views.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.quanevan.trumobile.AppTest;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.apis.TokenAuthenticator;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.authentication.finger_pin_authentication.FingerPinActivity;
import com.quanevan.trumobile.views.home.HomeActivity;
import com.quanevan.trumobile.views.splash.SplashActivity;
import com.quanevan.trumobile.views.supportTicket.unauthorizedSupportTicket.UnauthorizedSupportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Consumer;

/** Jobs B1 and B2: the PIN pad (set, unlock, three wrong PINs) and the lockout countdown. */
@Config(instrumentedPackages = "com.quanevan.trumobile.views.home") // Home's System.loadLibrary becomes a no-op
public class PinLockTest extends AppTest {

    /**
     * Each call goes through the app component, so a test reads the same preference store the
     * screens write to.
     */
    static PreferenceUtil prefs() {
        return MySharpApplication.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil();
    }

    /** The screen a starter opens, as it asks for it from a screen of the app. */
    static Intent started(Consumer<Activity> starter) {
        // A bare, fully set-up Activity serves only as the caller the starter launches from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The queue is emptied first so that getNextStartedActivity returns the starter's own
        // intent and not one queued during setup.
        shadowOf(host).clearNextStartedActivities();
        starter.accept(host);
        // This is null if the starter opened nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Each call pops one intent from the queue, so a second call checks for a further launch; it
     * returns null instead of throwing when nothing was started.
     */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Presses keys of the PIN pad, e.g. "1 2 3 4 ok". */
    static FingerPinActivity type(FingerPinActivity pad, String keys) {
        // Keys are split on single spaces, and each key must match a view tag in the pad's window;
        // for example, "1 2 3 4 ok" clicks five views in order, and an unknown tag leaves
        // findViewWithTag returning null, so performClick throws.
        for (String key : keys.split(" ")) {
            pad.getWindow().getDecorView().findViewWithTag(key).performClick();
        }
        return pad;
    }

    /**
     * setup runs create, start and resume, so the pad can take clicks right away.
     */
    static FingerPinActivity pad(Intent intent) {
        return Robolectric.buildActivity(FingerPinActivity.class, intent).setup().get();
    }

    /** Sets the PIN 1234 as the settings screen does. */
    static void setPin() {
        // The enabling flow takes the PIN twice, so the keys are typed twice; a matching second
        // entry finishes the pad and turns the PIN on.
        FingerPinActivity pad = type(pad(started(h -> FingerPinActivity.startMeToEnablePin(h, "en"))), "1 2 3 4 ok 1 2 3 4 ok");
        assertTrue(pad.isFinishing());
        assertTrue(prefs().isPinEnabled());
    }

    @Test
    public void pinSetIsAskedAtTheNextStartAndLetsTheUserIn() throws Exception {
        SignInTest.signIn("client");
        setPin();
        // This drops the intents queued on the application during sign-in, so the splash's own
        // launch is the one observed.
        shadowOf(MySharpApplication.getMySharpApplication()).clearNextStartedActivities();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash picks its next screen asynchronously, so the test polls until an intent is
        // queued.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent asked = shadowOf(splash).getNextStartedActivity();
        assertEquals(FingerPinActivity.class.getName(), asked.getComponent().getClassName());
        // The splash's intent is fed back to build the pad, so the pad runs in whatever mode the
        // splash chose.
        FingerPinActivity pad = type(pad(asked), "1 2 3 4 ok");
        assertEquals(HomeActivity.class.getName(), next(pad));
    }

    @Test
    public void threeWrongPinsOpenTheLockout() {
        setPin();
        // In login mode, two wrong entries only raise the error toast and open nothing.
        FingerPinActivity pad = type(pad(started(h -> FingerPinActivity.startMeToLogin(h, "en"))), "0 0 0 0 ok 0 0 0 0 ok");
        assertEquals(pad.getString(R.string.pin_code_error), ShadowToast.getTextOfLatestToast());
        assertNull(next(pad));
        // The third wrong entry opens LockActivity and sets the lockout flag, which is read
        // straight from the default shared preferences.
        type(pad, "0 0 0 0 ok");
        assertEquals(LockActivity.class.getName(), next(pad));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(pad).getBoolean("is_my_pinCode_lockout", false));
    }

    /** The PIN pad's "sign in with e-mail" opens sign-in, which ends the session first. */
    @Test
    public void forgottenPinEndsTheSessionOnSignIn() {
        setPin();
        FingerPinActivity pad = pad(started(h -> FingerPinActivity.startMeToLogin(h, "en")));
        pad.showForgotDialog();
        // The sign-in intent carries LOGOUT_KEY as true, which is the request to end the session.
        assertTrue(shadowOf(pad).getNextStartedActivity().getBooleanExtra(TokenAuthenticator.LOGOUT_KEY, false));
    }

    @Test
    public void lockoutCountsDownThroughItsLinksThenReturnsToThePinPad() {
        // No PIN is set here; LockActivity is built on its own and runs its countdown from setup.
        ActivityController<LockActivity> controller = Robolectric.buildActivity(LockActivity.class).setup();
        LockActivity lock = controller.get();
        // After three simulated seconds, the shown time must fall between 00:50 and 00:59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(((TextView) lock.findViewById(R.id.locked_time)).getText().toString().contains("00:5"));
        assertTrue(prefs().getIsLocked());
        lock.findViewById(R.id.tv_contact_support).performClick();
        // Each link queues one intent, and next pops it, so the following check sees only the next
        // link's launch.
        assertEquals(UnauthorizedSupportActivity.class.getName(), next(lock));
        lock.findViewById(R.id.tv_show_faq).performClick();
        assertEquals(AuthenticationActivity.class.getName(), next(lock));
        // Back from the FAQ, the countdown goes on from where it stopped instead of starting over.
        controller.pause().resume();
        // Pause and resume take no simulated time, so 3 + 59 seconds must be enough to reach the
        // end of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        Intent pinPad = shadowOf(lock).getNextStartedActivity();
        assertEquals(FingerPinActivity.class.getName(), pinPad.getComponent().getClassName());
        // The pad is opened with the int extra "type" set to 4; the default of -1 would show that
        // the extra is missing.
        assertEquals(4, pinPad.getIntExtra("type", -1));
        // The lock flag is cleared when the countdown finishes.
        assertFalse(prefs().getIsLocked());
    }

    /** Left for another app, the countdown waits; back, it goes on and opens the PIN pad once. */
    @Test
    public void lockoutLeftAndResumedOpensThePinPadOnce() {
        ActivityController<LockActivity> controller = Robolectric.buildActivity(LockActivity.class).setup();
        LockActivity lock = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds run before and three after this pause-resume cycle, so the countdown has
        // been restarted on a resumed screen.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller.pause();
        // If the countdown ran while paused, 120 seconds would outlast it, so the null that
        // follows shows that it waited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertNull(next(lock));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        // After the resume, the countdown finishes and opens the pad.
        assertEquals(FingerPinActivity.class.getName(), next(lock));
        // A second null shows that the pad was opened only once, so the pause and the resume did
        // not leave two timers running.
        assertNull(next(lock));
    }
}
