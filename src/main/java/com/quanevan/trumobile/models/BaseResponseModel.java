/*
 * The caller chooses the element type through the Gson type it parses with.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's list envelope: {"data":[...]}.
 */
public class BaseResponseModel<T> {

    /**
     * Starts empty, so a body without "data" yields an empty list.
     */
    @SerializedName("data")
    private List<T> data = new ArrayList<>();

    public List<T> getData() {
        return data;
    }
}
