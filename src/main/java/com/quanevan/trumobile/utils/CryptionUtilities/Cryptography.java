/*
 * Encrypts and decrypts strings with AES-GCM, fetching the key from getSecretKey on every call and
 * creating it on first use. encryptData puts the random IV the cipher chose in front of its output
 * and decryptData splits it off again, so both depend on IV_LENGTH and TAG_LENGTH staying as they
 * are. isKeyCreated looks in the same store getSecretKey uses: the AndroidKeyStore when its
 * provider exists, otherwise the common preferences file.
 */
package com.quanevan.trumobile.utils.CryptionUtilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.quanevan.trumobile.MySharpApplication;
import com.quanevan.trumobile.utils.PreferenceUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM encryption of the user data kept in preferences. The key lives in the AndroidKeyStore;
 * where the platform has no such provider, a random key is kept by the app in its private
 * preferences. The result is Base64 of the 12-byte IV followed by the cipher text.
 */
public class Cryptography {

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "trumobile_user_data_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * GCM IV size in bytes; decryptData takes exactly this many leading bytes as the IV.
     */
    private static final int IV_LENGTH = 12;
    /**
     * Authentication tag size in bits, so each cipher text carries 16 extra bytes.
     */
    private static final int TAG_LENGTH = 128;

    private final Context context;

    public Cryptography(Context context) {
        // Falls back to the application singleton when no context is given; otherwise keeps the
        // application context.
        this.context = context != null ? context.getApplicationContext() : MySharpApplication.Companion.getMySharpApplication();
    }

    public String encryptData(String data) throws NoSuchPaddingException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertificateException, KeyStoreException, IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Initialising without parameters lets the cipher pick a fresh random IV for every
        // encryption, which GCM needs under a reused key.
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
        byte[] iv = cipher.getIV();
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // Example: a 5-byte text gives 12 IV bytes plus 5 cipher bytes plus a 16-byte tag, 33
        // bytes, which Base64 turns into 44 characters; NO_WRAP keeps them on one line.
        return Base64.encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array(),
                Base64.NO_WRAP);
    }

    /**
     * Nothing stored (null or "") decrypts to "".
     */
    public String decryptData(String data) throws NoSuchPaddingException, NoSuchAlgorithmException,
            UnrecoverableEntryException, CertificateException, KeyStoreException, IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchProviderException,
            BadPaddingException, IllegalBlockSizeException {
        if (data == null || data.isEmpty()) {
            return "";
        }
        // Text that is not valid Base64 throws IllegalArgumentException here.
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The IV is read from the first IV_LENGTH bytes, where encryptData put it.
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), new GCMParameterSpec(TAG_LENGTH, bytes, 0, IV_LENGTH));
        // The rest is cipher text plus tag; if either was altered or the key differs, doFinal
        // throws AEADBadTagException, a BadPaddingException.
        return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    public static boolean isKeyCreated(Context context) {
        // Checks the same store getSecretKey draws from, so true means a key would be reused
        // rather than made.
        if (hasAndroidKeyStore()) {
            try {
                KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
                keyStore.load(null);
                return keyStore.containsAlias(KEY_ALIAS);
            } catch (Exception e) {
                // Any failure to open or query the keystore reads as no key.
                return false;
            }
        }
        // Without the keystore provider, the key counts as created once its Base64 text sits in
        // the common file.
        return appKeyPreferences(context).contains(PreferenceUtil.DefaultKeys.PREF_AES_KEY.first);
    }

    private static boolean hasAndroidKeyStore() {
        return Security.getProvider(ANDROID_KEY_STORE) != null;
    }

    private static SharedPreferences appKeyPreferences(Context context) {
        return context.getSharedPreferences(PreferenceUtil.DefaultKeys.DEFAULT_SHARED_PREFERENCE, Context.MODE_PRIVATE);
    }

    private SecretKey getSecretKey() throws NoSuchAlgorithmException, UnrecoverableEntryException,
            CertificateException, KeyStoreException, IOException, InvalidAlgorithmParameterException,
            NoSuchProviderException {
        if (hasAndroidKeyStore()) {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            // First use creates a key limited to GCM with no padding, matching TRANSFORMATION;
            // later calls load it by alias.
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
                keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build());
                return keyGenerator.generateKey();
            }
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry(KEY_ALIAS, null)).getSecretKey();
        }
        // The key is stored in the common file, which survives sign-out, so values kept there
        // (such as the user id) stay readable.
        synchronized (Cryptography.class) {
            SharedPreferences preferences = appKeyPreferences(context);
            String stored = preferences.getString(PreferenceUtil.DefaultKeys.PREF_AES_KEY.first, null);
            if (stored == null) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES);
                keyGenerator.init(256);
                SecretKey key = keyGenerator.generateKey();
                // commit writes synchronously, so the key is on disk before any value encrypted
                // with it can be stored.
                preferences.edit().putString(PreferenceUtil.DefaultKeys.PREF_AES_KEY.first,
                        Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)).commit();
                return key;
            }
            // Rebuilds the key from its stored bytes, giving the same key on each call.
            return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), KeyProperties.KEY_ALGORITHM_AES);
        }
    }
}
