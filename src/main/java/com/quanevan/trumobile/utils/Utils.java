package com.quanevan.trumobile.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.views.authentication.AuthenticationActivity;
import com.quanevan.trumobile.views.authentication.login.AuthStateManager;
import com.quanevan.trumobile.views.authentication.login.Configuration;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.EndSessionRequest;

import java.util.Collection;
import java.util.Locale;

/**
 * App-wide helpers: session end and return to sign-in, language choice, text checks and the
 * loyalty barcode. The text helpers shared with the KMM module use its Utils.
 */
public class Utils {

    private static final int BARCODE_WIDTH = 600;
    private static final int BARCODE_HEIGHT = 200;

    /**
     * Ends the OpenID session in the browser; the launcher's result then clears the user's data and
     * the session and opens sign-in (a sign-out cancelled in the browser keeps both). Without a
     * session end point (never signed in), both happen at once.
     */
    public static void logout(PreferenceUtil preferenceUtil, ActivityResultLauncher<Intent> logoutActivityResultLauncher,
                              Activity activity) {
        AuthState current = AuthStateManager.getInstance(activity).getCurrent();
        AuthorizationServiceConfiguration config = current.getAuthorizationServiceConfiguration();
        if (config == null || config.endSessionEndpoint == null) {
            clearActiveSession(activity);
            navigateToLogin(activity);
            return;
        }
        EndSessionRequest.Builder request = new EndSessionRequest.Builder(config)
                .setPostLogoutRedirectUri(Configuration.getInstance(activity).getEndSessionRedirectUri());
        if (current.getIdToken() != null) {
            request.setIdTokenHint(current.getIdToken());
        }
        AuthorizationService authService = new AuthorizationService(activity,
                new net.openid.appauth.AppAuthConfiguration.Builder()
                        .setConnectionBuilder(Configuration.getInstance(activity).getConnectionBuilder()).build());
        logoutActivityResultLauncher.launch(authService.getEndSessionRequestIntent(request.build()));
    }

    /**
     * Drops the user's data and tokens; the service configuration and client registration stay,
     * so the next sign-in starts at once.
     */
    public static void clearActiveSession(Activity activity) {
        MySharpApplication.Companion.getMySharpApplication().getAppComponent().provideDefaultPreferenceUtil().clearCurrentUser();
        AuthStateManager stateManager = AuthStateManager.getInstance(activity);
        AuthState currentState = stateManager.getCurrent();
        AuthorizationServiceConfiguration config = currentState.getAuthorizationServiceConfiguration();
        AuthState clearedState = config != null ? new AuthState(config) : new AuthState();
        if (currentState.getLastRegistrationResponse() != null) {
            clearedState.update(currentState.getLastRegistrationResponse());
        }
        stateManager.replace(clearedState);
    }

    public static void navigateToLogin(Activity activity) {
        Intent intent = new Intent(activity, AuthenticationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * An empty field gets errorMsg as its error.
     */
    public static boolean isEmpty(TextInputEditText editText, String errorMsg) {
        if (editText.getText() == null || TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setError(errorMsg);
            return true;
        }
        return false;
    }

    /**
     * A stored language is kept; with none, the device's language if it is French, else English.
     */
    public static String setDefaultLanguage(String language) {
        if (language != null && !language.isEmpty()) {
            return language;
        }
        return Locale.FRENCH.getLanguage().equals(Locale.getDefault().getLanguage())
                ? Locale.FRENCH.getLanguage() : Locale.ENGLISH.getLanguage();
    }

    public static String removeUnderscoresAndCapitalize(String value) {
        return com.quanevan.truKMM.utils.Utils.INSTANCE.removeUnderscoresAndCapitalize(value);
    }

    /**
     * A Code 39 barcode of data in black on white, or null when there is nothing to encode.
     */
    public static Bitmap get39BarcodeAsBitmap(String data) throws WriterException {
        if (data == null || data.isEmpty()) {
            return null;
        }
        BitMatrix matrix = new MultiFormatWriter().encode(data, BarcodeFormat.CODE_39, BARCODE_WIDTH, BARCODE_HEIGHT);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static String checkIfStringIsEmpty(String myString) {
        return com.quanevan.truKMM.utils.Utils.INSTANCE.checkIfStringIsEmpty(myString);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String getText(String text, String defaultText) {
        return com.quanevan.truKMM.utils.Utils.INSTANCE.getText(text, defaultText);
    }
}
