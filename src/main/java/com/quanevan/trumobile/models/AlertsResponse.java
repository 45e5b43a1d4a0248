/*
 * One page of alerts, together with the number of the last page.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlertsResponse {

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("last_page")
    private int lastPage;

    /**
     * Stays empty rather than null when the key is absent.
     */
    @SerializedName("data")
    private List<AlertModel> data = new ArrayList<>();

    public int getLastPage() {
        return lastPage;
    }

    public List<AlertModel> getData() {
        return data;
    }
}
