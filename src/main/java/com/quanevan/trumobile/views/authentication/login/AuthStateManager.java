/*
 * Every read goes through getCurrent, which loads the saved JSON on first use. Every change goes
 * through replace, which writes the JSON with commit before swapping the in-memory state and
 * updating ApiConfig.TOKEN, so memory, disk and the shared module's token stay in step. The three
 * update methods load the current state, fold a sign-in, token or registration result into it, and
 * replace it. Each public instance method is synchronized on the instance.
 */
package com.quanevan.trumobile.views.authentication.login;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.truKMM.network.ApiConfig;
import com.quanevan.trumobile.utils.PreferenceUtil;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.RegistrationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

/**
 * The one AuthState of the app (tokens, sign-in server configuration, client registration), kept
 * in memory and saved as JSON in the common preferences under PREF_AUTH_STATE on every change. Its
 * access token is the one the shared module's calls send (ApiConfig.TOKEN, empty when there is none).
 */
public class AuthStateManager {

    /**
     * getInstance replaces this whenever a call comes with a different application context.
     */
    private static AuthStateManager instance;

    private final Context applicationContext;
    private final SharedPreferences preferences;
    private AuthState current;

    private AuthStateManager(Context applicationContext) {
        this.applicationContext = applicationContext;
        preferences = applicationContext.getSharedPreferences(
                PreferenceUtil.DefaultKeys.DEFAULT_SHARED_PREFERENCE, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application (a new application, as in each test, gets its own).
     */
    public static synchronized AuthStateManager getInstance(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // Contexts are compared by reference, not by equals.
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new AuthStateManager(applicationContext);
        }
        return instance;
    }

    @NonNull
    public synchronized AuthState getCurrent() {
        if (current == null) {
            // Absent or unreadable JSON gives an empty AuthState, so the result is never null.
            setCurrent(readState());
        }
        return current;
    }

    @NonNull
    public synchronized AuthState replace(@NonNull AuthState state) {
        // commit writes before returning, so the new state is on disk before anyone sees it in
        // memory; it blocks the calling thread while it writes.
        preferences.edit().putString(PreferenceUtil.DefaultKeys.PREF_AUTH_STATE.first, state.jsonSerializeString()).commit();
        setCurrent(state);
        return state;
    }

    private void setCurrent(AuthState state) {
        current = state;
        // Runs on both load and replace, so the token the shared module sends changes as soon as
        // the state does.
        ApiConfig.INSTANCE.setTOKEN(state.getAccessToken() != null ? state.getAccessToken() : "");
    }

    @NonNull
    public synchronized AuthState updateAfterAuthorization(@Nullable AuthorizationResponse response,
                                                           @Nullable AuthorizationException ex) {
        AuthState state = getCurrent();
        // The state is saved whether or not ex is set.
        state.update(response, ex);
        return replace(state);
    }

    @NonNull
    public synchronized AuthState updateAfterTokenResponse(@Nullable TokenResponse response,
                                                           @Nullable AuthorizationException ex) {
        AuthState state = getCurrent();
        state.update(response, ex);
        return replace(state);
    }

    @NonNull
    public synchronized AuthState updateAfterRegistration(@Nullable RegistrationResponse response,
                                                          @Nullable AuthorizationException ex) {
        AuthState state = getCurrent();
        // A failed registration returns the state unchanged and unsaved, so an earlier
        // registration is kept.
        if (ex != null) {
            return state;
        }
        state.update(response);
        return replace(state);
    }

    private AuthState readState() {
        // The key is the first element of the PREF_AUTH_STATE pair.
        String json = preferences.getString(PreferenceUtil.DefaultKeys.PREF_AUTH_STATE.first, null);
        if (json == null) {
            return new AuthState();
        }
        try {
            return AuthState.jsonDeserialize(json);
        } catch (JSONException e) {
            return new AuthState();
        }
    }
}
