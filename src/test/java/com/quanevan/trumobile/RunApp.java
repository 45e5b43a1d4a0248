/*
 * Drives the whole app in one Robolectric test, from the splash screen through sign-in, the
 * post-sign-in prompt, the home insurance list, the fingerprint set-up prompt and a unit's
 * details, to the More tab. Each step uses waitFor until the app's asynchronous work is done. It
 * then passes the reached activity to next, which builds whatever activity the previous screen
 * started, and to show, which prints and saves the screen and counts it in the screens field.
 * Robolectric only records the intents an activity starts, so the test plays the system's part by
 * building each started activity and feeding results back with receiveResult. The Runner subclass
 * sets the graphics-mode property before Robolectric reads it.
 */
package com.quanevan.trumobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quanevan.trumobile.views.authentication.AuthenticationActivity;
import com.quanevan.trumobile.views.authentication.login.LoginFragment;
import com.quanevan.trumobile.views.home.myinsurance.MyInsuranceFragment;
import com.quanevan.trumobile.views.splash.SplashActivity;
import com.quanevan.trumobile.views.unitdetails.UnitDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the app (README's run command): starts the stand-in server, opens the launcher screen and
 * follows the app as a user would, playing only the host's part (the browser of the sign-in and
 * the system handing a screen's result back).
 * Each screen reached is printed with its visible text and, with NATIVE graphics (its native
 * library exists for Linux x86_64 only), written to target/screens/NN-Screen.png; elsewhere
 * the run uses LEGACY graphics, which draws nothing, and prints the text alone.
 */
@RunWith(RunApp.Runner.class)
public class RunApp extends AppTest {

    /**
     * The whole os.arch string must match, so both common spellings of x86_64 pass, and values
     * such as aarch64 give LEGACY.
     */
    static final boolean NATIVE = System.getProperty("os.arch").matches("amd64|x86_64");

    /** Picks the graphics mode (as @GraphicsMode would) for the machine, before Robolectric reads it. */
    public static class Runner extends RobolectricTestRunner {
        static {
            // A static initialiser runs when the runner class is loaded, before any runner
            // instance reads its configuration, so the property is already set when the graphics
            // mode is looked up.
            System.setProperty("robolectric.graphicsMode", NATIVE ? "NATIVE" : "LEGACY");
        }

        public Runner(Class<?> test) throws InitializationError {
            super(test);
        }
    }

    /**
     * Counts the screens shown; show increments it before use, so file names start at 01 and
     * follow the order in which screens were reached.
     */
    private int screens;

    @Test
    public void run() throws Exception {
        installBrowser();
        Activity splash = show(Robolectric.buildActivity(SplashActivity.class).setup().get(), null);
        AuthenticationActivity auth = (AuthenticationActivity) next(splash);
        // The sign-in screen's first fragment is the login fragment.
        LoginFragment login = (LoginFragment) auth.getSupportFragmentManager().getFragments().get(0);
        // mAuthIntent is private, so it is read by reflection; the test waits until the
        // AtomicReference it holds is filled before showing the screen and pressing the login
        // button.
        java.lang.reflect.Field ready = LoginFragment.class.getDeclaredField("mAuthIntent");
        ready.setAccessible(true);
        waitFor(() -> ((AtomicReference<?>) get(ready, login)).get() != null);
        show(auth, login);
        login.getBinding().loginBtn.performClick();
        // The click starts an activity for result; waiting for it ensures there is a pending
        // request for signInInBrowser to answer.
        waitFor(() -> shadowOf(auth).peekNextStartedActivityForResult() != null);
        signInInBrowser(auth, "client");
        // The first screen after sign-in is a prompt whose continue button leads to the home
        // activity.
        Activity prompt = show(next(auth), null);
        prompt.findViewById(R.id.continue_btn).performClick();
        FragmentActivity home = (FragmentActivity) next(prompt);
        MyInsuranceFragment insurance = (MyInsuranceFragment) current(home);
        // The list is ready once the progress view is gone and the units RecyclerView exists with
        // at least one row; showing earlier would capture a loading screen.
        waitFor(() -> insurance.getBinding().policiesProgress.getVisibility() == View.GONE
                && home.findViewById(R.id.rv_units) != null && ((ViewGroup) home.findViewById(R.id.rv_units)).getChildCount() > 0);
        show(home, insurance);
        View decor = home.getWindow().getDecorView();
        // A synthetic tap, a down then an up, 10 pixels in from the decor's right edge and 10 from
        // its top, hits the control in that corner, which is expected to start an activity.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, decor.getWidth() - 10, 10, 0));
        }
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The intent is only peeked, so next can still consume it, and it is kept to match the
        // result with receiveResult.
        Intent fingerprint = shadowOf(home).peekNextStartedActivity();
        Activity setup = show(next(home), null);
        setup.findViewById(R.id.continue_btn).performClick();
        // Delivers the set-up screen's result code to home against the intent that started it, as
        // the system would after that screen finishes.
        shadowOf(home).receiveResult(fingerprint, shadowOf(setup).getResultCode(), null);
        show(home, insurance);
        ((ViewGroup) home.findViewById(R.id.rv_units)).getChildAt(0).performClick();
        // Tapping the first unit row is expected to put UnitDetailsFragment in home's container.
        waitFor(() -> current(home) instanceof UnitDetailsFragment);
        show(home, current(home));
        home.findViewById(R.id.navigation_more).performClick();
        // The More tab replaces the details fragment.
        waitFor(() -> !(current(home) instanceof UnitDetailsFragment));
        show(home, current(home));
    }

    /**
     * Turns the checked reflection exception into an AssertionError so the read fits inside a
     * waitFor condition lambda.
     */
    private static Object get(java.lang.reflect.Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The fragment now in home's container, or null if there is none.
     */
    private static Fragment current(FragmentActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The screen the user comes to: the activity that the last one started. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Consuming the intent, not peeking it, means each started activity is followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Loads the class named by the intent's component, so the intent must be explicit.
        Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // Passing the intent carries its extras into the new activity; setup takes it through
        // create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Prints the screen's shown texts and writes its picture; the fragment, if any, names it. */
    private Activity show(Activity activity, Fragment fragment) throws Exception {
        // Runs queued main-looper work for up to one second of simulated time, so pending
        // callbacks settle before the screen is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        // The name joins the two-digit counter, the activity's simple class name and, when given,
        // the fragment's, e.g. 03-HomeActivity-MyInsuranceFragment.
        String name = String.format("%02d-%s", ++screens, activity.getClass().getSimpleName())
                + (fragment == null ? "" : "-" + fragment.getClass().getSimpleName());
        System.out.println("== " + name);
        print(root);
        // Measuring and laying out at the window's current size forces a fresh layout, so the
        // drawn bitmap matches the printed text.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        if (NATIVE) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + name + ".png");
            // Creates target/screens on first use; mkdirs does nothing when it already exists.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect on it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return activity;
    }

    private static void print(View view) {
        // isShown is false under any hidden ancestor too, so a hidden subtree is skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // The loop condition also tests for ViewGroup, so the recursion stops at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
