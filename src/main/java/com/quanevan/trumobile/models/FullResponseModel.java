package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list envelope: {"data":[...]} of the requested page.
 */
public class FullResponseModel<T> {

    @SerializedName("data")
    private List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }
}
