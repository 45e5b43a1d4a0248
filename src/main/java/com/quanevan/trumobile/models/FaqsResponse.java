/*
 * Wraps the FAQ list found under "data"; the list stays empty when the key is absent.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FaqsResponse {

    @SerializedName("data")
    private List<FaqsModel> data = new ArrayList<>();

    public List<FaqsModel> getData() {
        return data;
    }
}
