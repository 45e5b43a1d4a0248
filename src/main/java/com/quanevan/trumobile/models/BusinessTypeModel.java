package com.quanevan.trumobile.models;

/**
 * A line of business offered at sign-up: the label shown in the picker and the code sent.
 */
public class BusinessTypeModel {

    private final String name;
    private final String businessCode;

    public BusinessTypeModel(String name, String businessCode) {
        this.name = name;
        this.businessCode = businessCode;
    }

    public String getName() {
        return name;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    @Override
    public String toString() {
        return name;
    }
}
