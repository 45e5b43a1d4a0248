package com.quanevan.trumobile.models;

/**
 * The next payment due on a policy: its amount and date (both empty when none is due).
 */
public class DeservedPayment {

    private final String deservedAmount;
    private final String deservedDate;

    public DeservedPayment(String deservedAmount, String deservedDate) {
        this.deservedAmount = deservedAmount;
        this.deservedDate = deservedDate;
    }

    public String getDeservedAmount() {
        return deservedAmount;
    }

    public String getDeservedDate() {
        return deservedDate;
    }
}
