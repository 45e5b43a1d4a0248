/*
 * Gson-filled schema node of which only the "title" member is kept.
 */
package com.quanevan.trumobile.models.jsonSchemaModels;

import com.google.gson.annotations.SerializedName;

public class SchemaObject {

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
