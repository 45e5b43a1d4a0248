/*
 * A policy location read from JSON: an id and the first street-address line.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class PolicyLocation {

    /**
     * Boxed, so null when the key is absent.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("street_address_line_1")
    private String streetAddressLine1;

    public Long getId() {
        return id;
    }

    public String getStreetAddressLine1() {
        return streetAddressLine1;
    }
}
