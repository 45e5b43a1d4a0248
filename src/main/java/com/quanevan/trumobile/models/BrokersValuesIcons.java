package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

/**
 * The broker's logo (a base64 data URI) from the remote configuration.
 */
public class BrokersValuesIcons {

    @SerializedName("logo")
    private String logo;

    public String getLogo() {
        return logo;
    }
}
