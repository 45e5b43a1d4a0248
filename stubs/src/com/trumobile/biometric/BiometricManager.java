// Stand-in for the maker's biometric library (com.trumobile.biometric, not served by any registry).
// There is no fingerprint device here: the "sensor" answers with BiometricManager.nextOutcome
// (SUCCESS unless a caller such as a test sets another one), delivered on the main thread after
// authenticate() returns, like a real prompt. cancelAuthentication() drops an answer not yet delivered.
package com.trumobile.biometric;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BiometricManager {

    /** What the stand-in fingerprint device answers to the next prompts. */
    public enum Outcome { SUCCESS, FAIL, CANCEL, ERROR, NOT_AVAILABLE, NOT_SUPPORTED, PERMISSION_NOT_GRANTED }

    /** The answer of the next prompts; it stays until it is set again. */
    public static volatile Outcome nextOutcome = Outcome.SUCCESS;

    private final String title;
    private final String negativeButtonText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    protected BiometricManager(BiometricBuilder builder) {
        this.title = builder.title;
        this.negativeButtonText = builder.negativeButtonText;
    }

    public void authenticate(final BiometricCallback callback) {
        if (title == null) {
            callback.onBiometricAuthenticationInternalError("Biometric Dialog title cannot be null");
            return;
        }
        if (negativeButtonText == null) {
            callback.onBiometricAuthenticationInternalError("Biometric Dialog negative button text cannot be null");
            return;
        }
        if (!BiometricUtils.isSdkVersionSupported()) {
            callback.onSdkVersionNotSupported();
            return;
        }
        final Outcome outcome = nextOutcome;
        cancelAuthentication();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                deliver(outcome, callback);
            }
        };
        handler.post(pending);
    }

    private void deliver(Outcome outcome, BiometricCallback callback) {
        switch (outcome) {
            case SUCCESS:
                callback.onAuthenticationSuccessful();
                break;
            case FAIL:
                callback.onAuthenticationFailed();
                break;
            case CANCEL:
                callback.onAuthenticationCancelled();
                break;
            case ERROR:
                callback.onAuthenticationError(7, "Too many attempts. Try again later.");
                break;
            case NOT_AVAILABLE:
                callback.onBiometricAuthenticationNotAvailable();
                break;
            case NOT_SUPPORTED:
                callback.onBiometricAuthenticationNotSupported();
                break;
            case PERMISSION_NOT_GRANTED:
                callback.onBiometricAuthenticationPermissionNotGranted();
                break;
        }
    }

    public void cancelAuthentication() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public static class BiometricBuilder {

        private String title;
        private String subtitle;
        private String description;
        private String negativeButtonText;

        /** The context would host the system prompt; the stand-in shows none. */
        public BiometricBuilder(Context context) {
        }

        public BiometricBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public BiometricBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public BiometricBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public BiometricBuilder setNegativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public BiometricManager build() {
            return new BiometricManager(this);
        }
    }
}
