// Stand-in for the maker's biometric library (com.trumobile.biometric, not served by any registry):
// the platform checks the prompt rests on.
package com.trumobile.biometric;

import android.os.Build;

public class BiometricUtils {

    /** The system biometric prompt exists from Android 9 (API 28). */
    public static boolean isBiometricPromptEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** Fingerprint hardware APIs exist from Android 6 (API 23). */
    public static boolean isSdkVersionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
