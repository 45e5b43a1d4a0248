/*
 * Gson-filled insured entry, Serializable so it can be passed whole; its id is a boxed Integer,
 * null when missing.
 */
package com.quanevan.trumobile.models.newRegister;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelectedInsured implements Serializable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
