// Stand-in for the maker's PIN-lock library (com.trumobile.lollipin, a LolliPin fork no registry serves):
// the PIN itself, kept as a salted SHA-256 hash in SharedPreferences, and the lock-screen settings.
package com.trumobile.lollipin.lib.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class AppLock {

    /** Lock screen types, passed as the "type" extra of an AppLockActivity. */
    public static final int ENABLE_PINLOCK = 0;
    public static final int DISABLE_PINLOCK = 1;
    public static final int CHANGE_PIN = 2;
    public static final int CONFIRM_PIN = 3;
    public static final int UNLOCK_PIN = 4;

    private static final String PREFS_NAME = "lollipin_passcode";
    private static final String PASSCODE_HASH = "passcode_hash";
    private static final String PASSCODE_SALT = "passcode_salt";

    private boolean fingerprintAuthEnabled = true;

    /** Whether the lock screen opens its own fingerprint prompt when unlocking. */
    public void setFingerprintAuthEnabled(boolean enabled) {
        fingerprintAuthEnabled = enabled;
    }

    public boolean isFingerprintAuthEnabled() {
        return fingerprintAuthEnabled;
    }

    public boolean isPasscodeSet(Context context) {
        return prefs(context).contains(PASSCODE_HASH);
    }

    /** Stores the PIN, or removes it when passcode is null. */
    public void setPasscode(Context context, String passcode) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (passcode == null) {
            editor.remove(PASSCODE_HASH).remove(PASSCODE_SALT);
        } else {
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            String saltText = Base64.encodeToString(salt, Base64.NO_WRAP);
            editor.putString(PASSCODE_SALT, saltText).putString(PASSCODE_HASH, hash(saltText, passcode));
        }
        editor.apply();
    }

    public boolean checkPasscode(Context context, String passcode) {
        SharedPreferences prefs = prefs(context);
        String stored = prefs.getString(PASSCODE_HASH, null);
        String salt = prefs.getString(PASSCODE_SALT, null);
        return stored != null && salt != null && passcode != null
                && MessageDigest.isEqual(stored.getBytes(StandardCharsets.UTF_8),
                hash(salt, passcode).getBytes(StandardCharsets.UTF_8));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static String hash(String salt, String passcode) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest.digest(passcode.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
