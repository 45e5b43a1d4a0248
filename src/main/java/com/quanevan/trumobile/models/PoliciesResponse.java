/*
 * Wraps the policy list, with the "data" key mapped to policiesList.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PoliciesResponse {

    /**
     * Empty rather than null when the key is absent.
     */
    @SerializedName("data")
    private List<PolicyModel> policiesList = new ArrayList<>();

    public List<PolicyModel> getPoliciesList() {
        return policiesList;
    }
}
