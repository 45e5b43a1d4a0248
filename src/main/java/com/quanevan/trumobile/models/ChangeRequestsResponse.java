/*
 * Wraps the change-request list found under the "data" key.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChangeRequestsResponse {

    /**
     * Empty rather than null when the key is absent.
     */
    @SerializedName("data")
    private List<ChangeRequestItem> data = new ArrayList<>();

    public List<ChangeRequestItem> getData() {
        return data;
    }
}
