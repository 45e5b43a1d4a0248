/*
 * An alert read by Gson, with each field taking the JSON key named in its annotation.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class AlertModel {

    /**
     * Boxed, so id is null when the key is absent.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("subject")
    private String subject;

    @SerializedName("body")
    private String body;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Primitive, so read is false when the key is absent.
     */
    @SerializedName("read")
    private boolean read;

    public Long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isRead() {
        return read;
    }
}
