/*
 * Gson-filled watercraft details, a make description and a build year, both held as strings and
 * null when their keys are absent.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class WatercraftItems {

    @SerializedName("make_description")
    private String makeDescription;

    @SerializedName("year_built")
    private String yearBuilt;

    public String getMakeDescription() {
        return makeDescription;
    }

    public String getYearBuilt() {
        return yearBuilt;
    }
}
