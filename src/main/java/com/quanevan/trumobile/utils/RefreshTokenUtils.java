package com.quanevan.trumobile.utils;

import android.app.Activity;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.views.splash.refreshtoken.RefreshTokenCallBack;
import com.quanevan.trumobile.views.splash.refreshtoken.RefreshTokenService;

/**
 * Token refresh with the sign-in server (Keycloak) and the way back to sign-in when it fails.
 */
public class RefreshTokenUtils {

    public static void navigateToLogin(Activity activity) {
        Utils.navigateToLogin(activity);
    }

    public static void clearActiveSession(Activity activity) {
        Utils.clearActiveSession(activity);
    }

    /**
     * Refreshes the stored access token; the callback gets the new token or the failure.
     */
    public static void handleKeyClockRefreshToken(RefreshTokenCallBack refreshTokenCallBack, MySharpApplication application) {
        new RefreshTokenService(refreshTokenCallBack).initRefreshAccessToken(application);
    }
}
