package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

/**
 * One change-request type; the "call_request" tag marks the type used for call-back requests.
 */
public class ChangeRequestTypeModel {

    @SerializedName("id")
    private String id;

    @SerializedName("tag")
    private String tag;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }
}
