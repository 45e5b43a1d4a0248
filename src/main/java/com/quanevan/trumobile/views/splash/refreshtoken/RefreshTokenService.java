/*
 * Refreshes the OAuth access token through AppAuth and reports the outcome through
 * RefreshTokenCallBack. initRefreshAccessToken builds an AuthorizationService from the stored
 * Configuration. refreshAccessToken asks the current AuthState for a refresh request, and
 * performTokenRequest sends it. handleAccessTokenResponse stores the reply, checks the token's
 * expiry and, on success, sets the pending app language from the token's locale claim. Every
 * outcome shown disposes the service, so initRefreshAccessToken must run for each refresh.
 */
package com.quanevan.trumobile.views.splash.refreshtoken;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.auth0.android.jwt.JWT;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.utils.PreferenceUtil;
import com.quanevan.trumobile.views.authentication.login.AuthStateManager;
import com.quanevan.trumobile.views.authentication.login.Configuration;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RefreshTokenService {
    Context context;
    private static final String TAG = "Refresh Token";
    private AuthorizationService mAuthService;
    private AuthStateManager mStateManager;
    RefreshTokenCallBack refreshTokenCallBack;
    PreferenceUtil preferenceUtil;
    /**
     * With this constructor preferenceUtil starts null; handleAccessTokenResponse assigns it on
     * success.
     */
    public RefreshTokenService(RefreshTokenCallBack refreshTokenCallBack) {
        this.refreshTokenCallBack = refreshTokenCallBack;
    }

    public RefreshTokenService(RefreshTokenCallBack refreshTokenCallBack, PreferenceUtil preferenceUtil) {
        this.refreshTokenCallBack = refreshTokenCallBack;
        this.preferenceUtil = preferenceUtil;
    }

    boolean isAutherized;

    public void initRefreshAccessToken(Context context) {
        this.context = context;
        mStateManager = AuthStateManager.getInstance(context);
        Configuration mConfiguration = Configuration.getInstance(context);

        AppAuthConfiguration appAuthConfig = new AppAuthConfiguration.Builder()
                .setConnectionBuilder(mConfiguration.getConnectionBuilder())
                        .build();

        mAuthService = new AuthorizationService(context, appAuthConfig);
        // The refresh works from the AuthState currently held by the state manager.
        refreshAccessToken(mStateManager.getCurrent());
    }

    private void refreshAccessToken(AuthState authState) {
        Log.i(TAG, "Refreshing access token");
        // createTokenRefreshRequest throws IllegalStateException when the AuthState cannot build a
        // refresh request, for example when it has no refresh token. In that case no request is
        // sent and failure is reported at once.
        try {
            performTokenRequest(
                    authState.createTokenRefreshRequest(),
                    this::handleAccessTokenResponse);
        }
        catch (IllegalStateException refTknEx){
            mAuthService.dispose();
            refreshTokenCallBack.onRefreshTokenFailed();
        }
    }

    private void performTokenRequest(
            TokenRequest request,
            AuthorizationService.TokenResponseCallback callback) {
        ClientAuthentication clientAuthentication;
        // If client authentication cannot be built, no request is sent, isAutherized is set to
        // false and the refresh is reported as failed.
        try {
            clientAuthentication = mStateManager.getCurrent().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            Log.e(TAG, "Token request cannot be made, client authentication for the token "
                    + "endpoint could not be constructed (%s)", ex);
            isAutherized = false;
            displayNotAuthorized("Client authentication method is unsupported");
            mAuthService.dispose();
            refreshTokenCallBack.onRefreshTokenFailed();
            return;
        }
        // Sends the request; the callback, handleAccessTokenResponse here, runs when the token
        // endpoint replies.
        mAuthService.performTokenRequest(
                request,
                clientAuthentication,
                callback);
    }

    private void handleAccessTokenResponse(
            @Nullable TokenResponse tokenResponse,
            @Nullable AuthorizationException ex) {
        // The service is no longer needed once a reply arrives; each call to
        // initRefreshAccessToken builds a new one.
        mAuthService.dispose();
        // The reply or error is merged into the stored state first, so the tokens read below come
        // from that state rather than straight from tokenResponse.
        mStateManager.updateAfterTokenResponse(tokenResponse, ex);

        AuthState authState = mStateManager.getCurrent();
        String idToken = authState.getIdToken();
        String token = authState.getAccessToken();

        // A token with no expiry time fails, and so does one whose expiry is before now: an
        // expiresAt 1000 ms earlier than currentTimeMillis reports failure. Otherwise the refresh
        // succeeds.
        if (token != null) {
            Long expiresAt = authState.getAccessTokenExpirationTime();
            if (expiresAt == null) {
                Log.e(TAG, "access token has no expirey date");
                refreshTokenCallBack.onRefreshTokenFailed();
            } else if (expiresAt < System.currentTimeMillis()) {
                Log.e(TAG, "access token expired");
                DateTimeFormatter dateFormat = DateTimeFormat
                        .forPattern("yyyy-MM-dd HH:mm:ss ZZ");
                String expiresAtString = dateFormat.print(expiresAt);
                String message = String.format("expires at: ", expiresAtString);
                Log.e(TAG, "expires at: " + expiresAt);
                refreshTokenCallBack.onRefreshTokenFailed();
            } else {
                DateTimeFormatter dateFormat = DateTimeFormat
                        .forPattern("yyyy-MM-dd HH:mm:ss ZZ");
                String expiresAtString = dateFormat.print(expiresAt);
                String message = String.format("expires at: ", expiresAtString);
                Log.e(TAG, "expires at: " + expiresAt);
                // Success is reported before the language preference is updated, so a callback
                // that reads the new language straight away still sees the previous value.
                refreshTokenCallBack.onRefreshTokenSuccess(token);

                // Also stores the default PreferenceUtil in the preferenceUtil field, replacing
                // any instance passed to the constructor.
                PreferenceUtil defaultPref = preferenceUtil = MySharpApplication.Companion.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil();
                if(defaultPref.getBoolean(PreferenceUtil.DefaultKeys.IS_MULTILANG_ENABLED, false)) {
                    String language = null;
                    try {
                        // Decodes the access token as a JWT to read its "locale" claim. If the
                        // token does not decode or has no such claim, language stays null and
                        // English is stored.
                        JWT jwt = new JWT(token);
                        language = jwt.getClaim("locale").asString();
                    } catch (Exception e) {
                        // ignore the exception
                    }
                    if(language == null) {
                        defaultPref.setNewLanguage("en");
                    } else {
                        defaultPref.setNewLanguage(language);
                    }
                }
                else
                    defaultPref.setNewLanguage("en");
                // Clearing the manual flag lets code such as
                // NotificationPromptActivity.checkLanguage pick up the language just stored, since
                // it applies the new language only when it was not changed manually.
                defaultPref.setIsLanguageChangedManual(false);
            }
        } else {
            // No access token remains after the update, so the refresh is reported as failed.
            Log.e(TAG, "access token null");
            refreshTokenCallBack.onRefreshTokenFailed();
        }
    }

    private void displayNotAuthorized(String message) {
        Log.e(TAG,message);
    }
}
