/*
 * Sets up a signed-in session without the login screens. It gets an access token for the username
 * from StubServer and wraps it in an AppAuth AuthState. That state is installed in
 * AuthStateManager. It then writes the encrypted user id and the two first-run flags to
 * preferences. Subclasses call signIn before building HomeActivity.
 */
package com.quanevan.trumobile.views.home;

import android.net.Uri;

import com.quanevan.stubserver.StubServer;
import com.quanevan.trumobile.AppTest;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.utils.CryptionUtilities.Cryptography;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.authentication.login.AuthStateManager;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.robolectric.annotation.Config;

/**
 * The state a sign-in leaves: the user's tokens for both clients and the stored user id. Home's
 * package is instrumented so that its System.loadLibrary("native-lib") is Robolectric's no-op.
 */
@Config(instrumentedPackages = "com.quanevan.trumobile.views.home")
public abstract class SignedInTest extends AppTest {

    /** Shown after the first-run tour and fingerprint prompt, which only HomeActivityTest runs. */
    public static PreferenceUtil signIn(String username, long userId) throws Exception {
        MySharpApplication app = MySharpApplication.getMySharpApplication();
        // Only the access_token member of StubServer's JSON reply is used.
        String token = StubServer.signIn(username).get("access_token").getAsString();
        Uri endpoint = Uri.parse(StubServer.url());
        // The one server URL is used as both the authorization and the token endpoint.
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(endpoint, endpoint);
        // TokenResponse.Builder needs the request it answers, so a refresh-token request is built
        // with the fixed refresh token r.
        TokenRequest request = new TokenRequest.Builder(config, "trumobile").setGrantType("refresh_token").setRefreshToken("r").build();
        AuthState state = new AuthState(config);
        state.update(new TokenResponse.Builder(request).setAccessToken(token).setTokenType("Bearer")
                .setAccessTokenExpirationTime(System.currentTimeMillis() + 300_000).build(), null);
        // Replaces the manager's previous state, so each call overwrites the last signed-in user.
        AuthStateManager.getInstance(app).replace(state);
        PreferenceUtil preferences = app.getAppComponent().provideDefaultPreferenceUtil();
        // The id is turned into a decimal string, for example 101 into "101", and encrypted before
        // it is stored.
        preferences.editValue(PreferenceUtil.DefaultKeys.USER_ID, new Cryptography(app).encryptData(String.valueOf(userId)));
        preferences.editValue(PreferenceUtil.DefaultKeys.PREF_ONBOARDING_HOME, true);
        preferences.editValue(PreferenceUtil.DefaultKeys.PREF_FINGER_PROMPT_DISPLAYED, true);
        return preferences;
    }
}
