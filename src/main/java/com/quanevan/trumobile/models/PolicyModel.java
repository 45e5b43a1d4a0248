/*
 * A policy read from JSON: its numeric id and its policy number.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class PolicyModel {

    @SerializedName("id")
    private Long id;

    /**
     * Uses the same JSON key that AddPolicyBody sends.
     */
    @SerializedName("policy_number")
    private String policyNumber;

    public Long getId() {
        return id;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }
}
