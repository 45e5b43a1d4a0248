package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

/**
 * The server's verdict on an app version: whether it must be updated before use.
 */
public class AppVersionModel {

    @SerializedName("version")
    private String version;

    @SerializedName("force_update")
    private boolean forceUpdate;

    public String getVersion() {
        return version;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
