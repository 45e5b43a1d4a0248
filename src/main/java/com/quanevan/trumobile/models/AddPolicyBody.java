/*
 * Request body carrying one policy number. By default Gson writes it as {"policy_number": ...} and
 * leaves the key out when the value is null.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class AddPolicyBody {

    @SerializedName("policy_number")
    private final String policyNumber;

    public AddPolicyBody(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }
}
