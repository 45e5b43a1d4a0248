/*
 * Covers sign-out from the More tab through the browser's end-session round trip, a sign-out
 * cancelled in the browser, the forced update from sign-in and from Home, and the session-expired
 * dialog raised when a token can't be refreshed. Tests run against the stub server: some change
 * its minimum version or its token lifetimes and then set them back. The sign-out test calls the
 * end-session endpoint over HTTP to get the redirect a browser would receive. signedInHome and
 * logOutFromMore bring the app to the point each sign-out test starts from, and assertSignedOutTo
 * checks the state a finished sign-out must leave. A Robolectric shadow replaces the update
 * manager factory with the Play library's fake.
 */
package com.quanevan.trumobile.views.authentication;

import static com.quanevan.trumobile.views.authentication.SignInTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.quanevan.stubserver.StubServer;
import com.quanevan.truKMM.network.ApiConfig;
import com.quanevan.trumobile.AppTest;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.R;
import com.quanevan.trumobile.databinding.ActivityAuthenticationDialogBinding;
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography;
import com.quanevan.trumobile.utils.CryptionUtilities.DataCryptor;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.utils.PreferenceUtil.DefaultKeys;
import com.quanevan.trumobile.apis.TokenAuthenticator;
import com.quanevan.trumobile.views.AuthenticationDialogActivity;
import com.quanevan.trumobile.views.authentication.login.LoginViewModelFactory;
import com.quanevan.trumobile.views.UpdateActivity;
import com.quanevan.trumobile.views.authentication.login.AuthStateManager;
import com.quanevan.trumobile.views.home.HomeActivity;
import com.quanevan.trumobile.views.home.more.MoreFragment;

import net.openid.appauth.EndSessionRequest;
import net.openid.appauth.EndSessionResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

/** Jobs A4, A5 and A6: sign-out, the forced updates, the session-expired dialog. */
public class SessionTest extends AppTest {

    /**
     * The store is reached through the app component, the same one the screens use.
     */
    private static PreferenceUtil prefs() {
        return MySharpApplication.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil();
    }

    /**
     * A finished sign-out must leave four things: the stored AuthState no longer authorized, the
     * shared module's token empty, the encrypted user id removed, and sign-in queued as the next
     * screen from the given activity.
     */
    private static void assertSignedOutTo(Activity from) {
        assertFalse(AuthStateManager.getInstance(from).getCurrent().isAuthorized());
        assertEquals("", ApiConfig.INSTANCE.getTOKEN());
        assertNull(prefs().getString(DefaultKeys.USER_ID, null));
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static HomeActivity signedInHome() throws Exception {
        signIn("client");
        // Both flags are set before Home is built, so they are already in place when it starts.
        prefs().editValue(DefaultKeys.PREF_ONBOARDING_HOME, true);
        prefs().editValue(DefaultKeys.PREF_FINGER_PROMPT_DISPLAYED, true);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Confirms More's log out; returns the browser's end-session request. */
    private static Intent logOutFromMore(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.navigation_more);
        // Selecting the tab commits the fragment asynchronously, so the test waits until More is
        // in the container.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MoreFragment);
        Fragment more = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The queue is cleared so that the only launch left afterwards comes from the confirmed
        // log out.
        shadowOf(home).clearNextStartedActivities();
        ((MoreFragment) more).getBinding().logoutBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming leads to a startActivityForResult for the browser, and that intent is what
        // this helper returns.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        // The same launch is also popped from the plain started-activity queue, so later checks in
        // assertSignedOutTo see the sign-in launch first.
        shadowOf(home).getNextStartedActivity();
        return started;
    }

    /** A4: More's log out ends the session in the browser, which redirects back; the app clears it and opens sign-in. */
    @Test
    public void signOutEndsTheSessionInTheBrowser() throws Exception {
        HomeActivity home = signedInHome();
        Intent started = logOutFromMore(home);
        // The browser intent carries the serialized EndSessionRequest under "authRequest".
        EndSessionRequest request = EndSessionRequest.jsonDeserialize(started.getStringExtra("authRequest"));
        HttpURLConnection connection = (HttpURLConnection) new URL(request.toUri().toString()).openConnection();
        // Redirects are not followed, so the Location header is read exactly as the browser would
        // get it.
        connection.setInstanceFollowRedirects(false);
        Uri redirect = Uri.parse(connection.getHeaderField("Location"));
        // With its query removed, the redirect must equal the request's post-logout redirect URI;
        // the server may only add parameters such as state.
        assertEquals(request.postLogoutRedirectUri.toString(), redirect.buildUpon().clearQuery().build().toString());
        // This builds the response the redirect handler would produce, carrying the server's state
        // back so that it matches the request.
        Intent data = new EndSessionResponse.Builder(request).setState(redirect.getQueryParameter("state")).build().toIntent();
        // RESULT_OK is delivered against the original intent, which makes the app clear the
        // session.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, data);
        assertSignedOutTo(home);
    }

    /** A4: a sign-out closed in the browser keeps the user, whose next start opens Home. */
    @Test
    public void signOutCancelledKeepsTheUser() throws Exception {
        HomeActivity home = signedInHome();
        Intent started = logOutFromMore(home);
        // A cancelled result comes with no data.
        shadowOf(home).receiveResult(started, Activity.RESULT_CANCELED, null);
        // The stored id still decrypts to the signed-in user's "101".
        assertEquals("101", new Cryptography(home).decryptData(prefs().getString(DefaultKeys.USER_ID)));
        // Building Home again must succeed on the kept user.
        Robolectric.buildActivity(HomeActivity.class).setup(); // reads the user's id again
    }

    /** A5: a version under the server's minimum is sent from sign-in to the update screen. */
    @Test
    public void versionUnderTheMinimumMustUpdate() {
        // The test expects the app's version to fall below "3.0"; the finally block restores
        // "2.0.0" so that later tests on the same server are not forced to update.
        StubServer.setMinAppVersion("3.0");
        try {
            AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
            waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null);
            assertEquals(UpdateActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
            assertTrue(auth.isFinishing());
        } finally {
            StubServer.setMinAppVersion("2.0.0");
        }
    }

    /** The store: the library's own fake update manager in place of the Play service. */
    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        /**
         * The field is static so the test can set it before Home is built; every create call
         * returns this same instance.
         */
        static FakeAppUpdateManager store;

        @Implementation
        public static AppUpdateManager create(Context context) {
            // The context is ignored, and the prepared fake is returned.
            return store;
        }
    }

    /** A5: Home starts the store's immediate update when the store has one. */
    @Test
    @Config(shadows = ShadowAppUpdateManagerFactory.class, instrumentedPackages = {"com.quanevan.trumobile.views.home", "com.google.android.play.core.appupdate"})
    public void homeStartsTheStoreUpdate() throws Exception {
        // Instrumenting the appupdate package lets the shadow take over the factory; the fake is
        // bound to the application.
        ShadowAppUpdateManagerFactory.store = new FakeAppUpdateManager(MySharpApplication.getMySharpApplication());
        // The fake offers version code 999 with the IMMEDIATE type.
        ShadowAppUpdateManagerFactory.store.setUpdateAvailable(999, AppUpdateType.IMMEDIATE);
        signedInHome();
        // The wait ends only once Home has started the immediate flow on the fake.
        waitFor(ShadowAppUpdateManagerFactory.store::isImmediateFlowVisible);
    }

    /** A6: a call whose session can't be refreshed opens the session-expired dialog; "log me in" signs out on sign-in. */
    @Test
    public void expiredSessionShowsTheDialogThatSignsOut() throws Exception {
        // Tokens issued during this sign-in live one second; the lifetimes are restored right
        // after, so only those tokens are short-lived.
        StubServer.setTokenLifetimes(1, 1);
        signIn("client");
        StubServer.setTokenLifetimes(300, 1800);
        // The wait of 2.1 seconds runs past both one-second lifetimes, so the session can no
        // longer be refreshed.
        Thread.sleep(2100);
        // The sign-in's own late requests may have met the expired session already; start clean.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The static flag outlives each call, so it is set to false explicitly before the failing
        // request.
        TokenAuthenticator.LOGOUT = false;
        // A factory built by hand exposes authApi, which is wired through the app's own API
        // component, so the call passes through its token handling.
        LoginViewModelFactory factory = new LoginViewModelFactory(MySharpApplication.getMySharpApplication().getApiComponent(),
                new DataCryptor(RuntimeEnvironment.getApplication()));
        // The refresh fails, so the blocking call throws; the side effect being tested is the
        // dialog launch queued on the application.
        assertThrows(RuntimeException.class, () -> factory.authApi.getUserData(101).blockingGet());
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthenticationDialogActivity.class.getName(), shown.getComponent().getClassName());
        AuthenticationDialogActivity dialog = Robolectric.buildActivity(AuthenticationDialogActivity.class, shown).setup().get();
        ((ActivityAuthenticationDialogBinding) dialog.getBinding()).logMeIn.performClick();
        // Tapping "log me in" finishes the dialog and opens sign-in with LOGOUT_KEY set to true.
        assertTrue(dialog.isFinishing());
        Intent signIn = shadowOf(dialog).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(signIn.getBooleanExtra(TokenAuthenticator.LOGOUT_KEY, false));
    }
}
