/*
 * Receives the outcome of a token refresh: the new access token on success, or a bare failure
 * signal.
 */
package com.quanevan.trumobile.views.splash.refreshtoken;

public interface RefreshTokenCallBack {
    void onRefreshTokenSuccess(String accessToken);

    void onRefreshTokenFailed();
}
