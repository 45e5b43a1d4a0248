package com.quanevan.trumobile.utils.CryptionUtilities;

import android.content.Context;

/**
 * The injectable form of {@link Cryptography} (same key, same format).
 */
public class DataCryptor extends Cryptography {

    public DataCryptor(Context context) {
        super(context);
    }
}
