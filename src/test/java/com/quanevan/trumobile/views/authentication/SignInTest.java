/*
 * Drives the start screen and the sign-in screen against the stub server. It checks where each
 * role lands, how the user id and token are stored, and when a start returns to sign-in. signIn is
 * the shared entry point that other test classes call: it installs a browser, waits until the
 * login fragment has prepared its authorization intent, taps sign-in and lets signInInBrowser
 * complete the browser side, then reports the next screen. Start tests build the splash and poll
 * until it has picked a screen. Some tests shorten token lifetimes, hold back discovery tasks or
 * swap in a changed AuthState to reach the failure cases.
 */
package com.quanevan.trumobile.views.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quanevan.stubserver.StubServer;
import com.quanevan.truKMM.network.ApiConfig;
import com.quanevan.trumobile.AppTest;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.authentication.login.AuthStateManager;
import com.quanevan.trumobile.views.authentication.login.LoginFragment;
import com.quanevan.trumobile.views.impersonateClient.ImpersonateClientActivity;
import com.quanevan.trumobile.views.prompts.NotificationPromptActivity;
import com.quanevan.trumobile.views.splash.SplashActivity;

import net.openid.appauth.AuthState;
import net.openid.appauth.RegistrationRequest;
import net.openid.appauth.RegistrationResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Jobs A1, A2 and A3: the start, the sign-in with its role gate, the refresh at start. */
public class SignInTest extends AppTest {

    /**
     * The store is reached through the app component, the same one the screens use.
     */
    private static PreferenceUtil prefs() {
        return MySharpApplication.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil();
    }

    /** Signs the user in from the sign-in screen and returns the screen it leads to. */
    public static String signIn(String username) throws Exception {
        // The browser is installed before the sign-in screen is built, because the sign-in hands
        // off to it.
        installBrowser();
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // The sign-in screen's first fragment is taken to be the login fragment; any other
        // fragment makes the cast throw.
        LoginFragment login = (LoginFragment) auth.getSupportFragmentManager().getFragments().get(0);
        // The private field mAuthIntent is read by reflection; it holds an AtomicReference that
        // stays null until the fragment has prepared the authorization intent, and a tap made
        // earlier is covered by its own test below.
        java.lang.reflect.Field warmedUp = LoginFragment.class.getDeclaredField("mAuthIntent");
        warmedUp.setAccessible(true);
        waitFor(() -> {
            try {
                return ((java.util.concurrent.atomic.AtomicReference<?>) warmedUp.get(login)).get() != null;
            } catch (IllegalAccessException e) {
                // A reflection failure becomes an AssertionError, which fails the test at once.
                throw new AssertionError(e);
            }
        });
        login.getBinding().loginBtn.performClick();
        // The tap starts the browser for a result, and the test polls until that launch is queued.
        waitFor(() -> shadowOf(auth).peekNextStartedActivityForResult() != null);
        signInInBrowser(auth, username);
        // A role the app doesn't admit shows a toast and opens nothing, so either outcome ends the
        // wait.
        waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        Intent next = shadowOf(auth).getNextStartedActivity();
        // The result is null when only the toast appeared.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** G8: Back on the sign-in screen's terms page closes the overlay, back to the sign-in screen. */
    @Test
    public void backClosesTheOverlay() {
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        // The terms page is pushed as one back-stack entry.
        auth.startTermsConditions();
        waitFor(() -> auth.getSupportFragmentManager().getBackStackEntryCount() == 1);
        // One back press pops that entry, hides the overlay container and leaves the activity
        // open.
        auth.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, auth.findViewById(R.id.replaced_fragment_rl).getVisibility());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void startWithoutSessionStoresPluginFlagsAndOpensSignIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // With no session, the splash opens sign-in.
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash has also stored IS_MULTILANG_ENABLED as true.
        assertTrue(prefs().getBoolean(PreferenceUtil.DefaultKeys.IS_MULTILANG_ENABLED));
    }

    @Test
    public void clientSignsInWithHisIdStoredEncrypted() throws Exception {
        // A client's first screen after sign-in is the notification prompt.
        assertEquals(NotificationPromptActivity.class.getName(), signIn("client"));
        String stored = prefs().getString(PreferenceUtil.DefaultKeys.USER_ID);
        // The stored id differs from the plain "101" but decrypts back to it.
        assertNotEquals("101", stored);
        assertEquals("101", new Cryptography(MySharpApplication.getMySharpApplication()).decryptData(stored));
        // The shared module's calls send the token of the sign-in.
        assertEquals(AuthStateManager.getInstance(MySharpApplication.getMySharpApplication()).getCurrent().getAccessToken(),
                ApiConfig.INSTANCE.getTOKEN());
    }

    @Test
    public void superUserIsSentToTheClientPicker() throws Exception {
        // The superuser role lands on the client picker.
        assertEquals(ImpersonateClientActivity.class.getName(), signIn("superuser"));
    }

    @Test
    public void otherRolesAreSentToTheWeb() throws Exception {
        // The adjuster role opens nothing; the go_to_web toast is its only outcome.
        signIn("adjuster");
        assertEquals(MySharpApplication.getMySharpApplication().getString(R.string.go_to_web), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startRefreshesTheSession() throws Exception {
        signIn("client");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Any screen but sign-in shows that the stored session was refreshed.
        assertNotEquals(AuthenticationActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A2: sign-in tapped before the sign-in server's discovery answer has come opens the browser once it has. */
    @Test
    public void signInTappedBeforeTheBrowserIsReadyOpensItOnceReady() {
        installBrowser();
        // Executor tasks are collected instead of run, so discovery can't finish before the tap;
        // the list is thread-safe because it is filled while the test polls it.
        List<Runnable> discovery = new CopyOnWriteArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(discovery::add);
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ((LoginFragment) auth.getSupportFragmentManager().getFragments().get(0)).getBinding().loginBtn.performClick();
        waitFor(() -> !discovery.isEmpty());
        // Running the held tasks lets discovery finish, and the browser launch must follow without
        // a second tap.
        discovery.forEach(Runnable::run);
        waitFor(() -> shadowOf(auth).peekNextStartedActivityForResult() != null);
    }

    /** A client registration whose token-endpoint authentication the app can't make: the start returns to sign-in. */
    @Test
    public void startWithAnUnusableClientAuthenticationReturnsToSignIn() throws Exception {
        signIn("client");
        AuthStateManager states = AuthStateManager.getInstance(MySharpApplication.getMySharpApplication());
        AuthState signedIn = states.getCurrent();
        // A new AuthState is built on the same service configuration, with a registration that
        // declares private_key_jwt as its token-endpoint authentication.
        AuthState state = new AuthState(signedIn.getAuthorizationServiceConfiguration());
        state.update(new RegistrationResponse.Builder(new RegistrationRequest.Builder(signedIn.getAuthorizationServiceConfiguration(),
                Collections.singletonList(Uri.parse("com.quanevan.trumobile:/oauthredirect"))).build())
                .setClientId("trumobile").setClientSecret("secret").setTokenEndpointAuthMethod("private_key_jwt").build());
        // The last authorization and token responses are copied over, so client authentication is
        // the only thing that differs from the signed-in state.
        state.update(signedIn.getLastAuthorizationResponse(), null);
        state.update(signedIn.getLastTokenResponse(), null);
        // The stored state is swapped for the changed one before the start.
        states.replace(state);
        // startApp returns the intent the start opens, which must be sign-in.
        assertEquals(AuthenticationActivity.class.getName(), FingerprintTest.startApp().getComponent().getClassName());
    }

    @Test
    public void startWithAnExpiredSessionReturnsToSignIn() throws Exception {
        // Tokens from this sign-in live one second, and later tokens get the longer lifetimes
        // again.
        StubServer.setTokenLifetimes(1, 1);
        signIn("client");
        StubServer.setTokenLifetimes(300, 1800);
        // The wait of 2.1 seconds outlasts both lifetimes, so the start can't refresh.
        Thread.sleep(2100);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
