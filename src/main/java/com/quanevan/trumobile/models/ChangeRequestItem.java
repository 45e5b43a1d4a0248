/*
 * A change request read from JSON, with its id, title, status and creation time all kept as
 * strings.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class ChangeRequestItem {

    /**
     * This id is a string, unlike the Long ids of alerts and policies.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("status")
    private String status;

    @SerializedName("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
