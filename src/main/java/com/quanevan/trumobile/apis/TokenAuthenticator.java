package com.quanevan.trumobile.apis;

import android.content.Context;

import androidx.annotation.Nullable;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.views.AuthenticationDialogActivity;
import com.quanevan.trumobile.views.authentication.login.AuthStateManager;

import net.openid.appauth.AuthState;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import retrofit2.Retrofit;

/**
 * Answers a 401 by refreshing the access token once at the sign-in server's token endpoint and
 * retrying the request with the new token. When the refresh fails, the session is over: LOGOUT is
 * raised and the session-expired dialog opens; its "log me in" opens sign-in with LOGOUT_KEY, which
 * signs the user out.
 */
public class TokenAuthenticator implements Authenticator {

    public static final String LOGOUT_KEY = "logout_key";

    /**
     * Raised once a failed refresh has sent the user to sign in; screens lower it after logout.
     */
    public static boolean LOGOUT = false;

    private final Retrofit noAuthRetrofit;

    public TokenAuthenticator(Retrofit noAuthRetrofit) {
        this.noAuthRetrofit = noAuthRetrofit;
    }

    @Nullable
    @Override
    public Request authenticate(@Nullable Route route, Response response) {
        Context context = MySharpApplication.getMySharpApplication();
        // A retried request that is refused again means the new token is refused too.
        String token = response.priorResponse() == null ? refreshToken(context) : null;
        if (token == null) {
            logout(context);
            return null;
        }
        return response.request().newBuilder().header("Authorization", "Bearer " + token).build();
    }

    @Nullable
    private synchronized String refreshToken(Context context) {
        AuthStateManager stateManager = AuthStateManager.getInstance(context);
        try {
            AuthState state = stateManager.getCurrent();
            TokenRequest request = state.createTokenRefreshRequest();
            FormBody.Builder form = new FormBody.Builder().add("client_id", request.clientId);
            for (Map.Entry<String, String> parameter : request.getRequestParameters().entrySet()) {
                form.add(parameter.getKey(), parameter.getValue());
            }
            Request refresh = new Request.Builder()
                    .url(request.configuration.tokenEndpoint.toString())
                    .post(form.build())
                    .build();
            try (Response refreshResponse = noAuthRetrofit.callFactory().newCall(refresh).execute()) {
                if (!refreshResponse.isSuccessful() || refreshResponse.body() == null) {
                    return null;
                }
                TokenResponse tokenResponse = new TokenResponse.Builder(request)
                        .fromResponseJsonString(refreshResponse.body().string())
                        .build();
                stateManager.updateAfterTokenResponse(tokenResponse, null);
                return tokenResponse.accessToken;
            }
        } catch (Exception e) {
            return null;
        }
    }

    private void logout(Context context) {
        if (LOGOUT) {
            return;
        }
        LOGOUT = true;
        AuthenticationDialogActivity.startMe(context);
    }
}
