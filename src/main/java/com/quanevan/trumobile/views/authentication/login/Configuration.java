package com.quanevan.trumobile.views.authentication.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.trumobile.R;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The sign-in settings of res/raw/auth_config.json. Its addresses name "http://localhost:8080",
 * which is replaced by the server setting: the system property trumobile.server_url, else the
 * string resource server_url. Empty values count as absent.
 */
public class Configuration {

    private static final String LOCAL_SERVER = "http://localhost:8080";
    private static final String PREFERENCES = "AuthConfiguration";
    private static final String KEY_LAST_HASH = "lastHash";
    private static final int TIMEOUT_MILLIS = 15000;

    private static Configuration instance;

    private final Context applicationContext;
    private final JSONObject json;
    private final boolean configurationChanged;

    private Configuration(Context context) {
        applicationContext = context;
        String text = readConfiguration(context).replace(LOCAL_SERVER,
                System.getProperty("trumobile.server_url", context.getString(R.string.server_url)));
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalStateException("res/raw/auth_config.json is not valid JSON", e);
        }
        // Compared with the settings of the previous start; the current ones are then kept.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String hash = Integer.toString(text.hashCode());
        String lastHash = preferences.getString(KEY_LAST_HASH, null);
        configurationChanged = lastHash != null && !lastHash.equals(hash);
        preferences.edit().putString(KEY_LAST_HASH, hash).apply();
    }

    /**
     * One instance per application (a new application, as in each test, reads the settings
     * again).
     */
    public static synchronized Configuration getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new Configuration(applicationContext);
        }
        return instance;
    }

    /**
     * True when the settings differ from those of the previous start, so a stored sign-in may
     * belong to another server.
     */
    public boolean hasConfigurationChanged() {
        return configurationChanged;
    }

    @Nullable
    public String getClientId() {
        return optional("client_id");
    }

    @NonNull
    public String getScope() {
        return json.optString("authorization_scope");
    }

    @NonNull
    public Uri getRedirectUri() {
        return Uri.parse(json.optString("redirect_uri"));
    }

    @NonNull
    public Uri getEndSessionRedirectUri() {
        return Uri.parse(json.optString("end_session_redirect_uri"));
    }

    @Nullable
    public Uri getDiscoveryUri() {
        return optionalUri("discovery_uri");
    }

    @Nullable
    public Uri getAuthEndpointUri() {
        return optionalUri("authorization_endpoint_uri");
    }

    @Nullable
    public Uri getTokenEndpointUri() {
        return optionalUri("token_endpoint_uri");
    }

    @Nullable
    public Uri getRegistrationEndpointUri() {
        return optionalUri("registration_endpoint_uri");
    }

    /**
     * The OpenID prompt value sent with the sign-in request, e.g. "login"; null sends none.
     */
    @Nullable
    public String getPrompt() {
        return optional("prompt");
    }

    /**
     * With https_required set, AppAuth's https-only connections; otherwise plain http is allowed
     * too (the local sign-in server).
     */
    @NonNull
    public ConnectionBuilder getConnectionBuilder() {
        if (json.optBoolean("https_required", true)) {
            return DefaultConnectionBuilder.INSTANCE;
        }
        return uri -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setInstanceFollowRedirects(false);
            return connection;
        };
    }

    @Nullable
    private String optional(String key) {
        String value = json.optString(key, "");
        return value.isEmpty() ? null : value;
    }

    @Nullable
    private Uri optionalUri(String key) {
        String value = optional(key);
        return value == null ? null : Uri.parse(value);
    }

    private static String readConfiguration(Context context) {
        try (InputStream input = context.getResources().openRawResource(R.raw.auth_config)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return output.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new IllegalStateException("res/raw/auth_config.json cannot be read", e);
        }
    }
}
