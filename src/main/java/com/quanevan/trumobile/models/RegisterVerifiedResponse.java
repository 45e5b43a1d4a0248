/*
 * Gson-filled reply whose single flag tells whether verification succeeded; false when the key is
 * absent.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class RegisterVerifiedResponse {

    @SerializedName("verified")
    private boolean verified;

    public boolean isVerified() {
        return verified;
    }
}
