/*
 * Gson-filled chat session summary: an id, a preview text and a timestamp, the timestamp reading 0
 * when absent.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class ZendeskChatSession {

    @SerializedName("id")
    private String id;

    @SerializedName("preview")
    private String preview;

    @SerializedName("timestamp")
    private long timestamp;

    public String getId() {
        return id;
    }

    public String getPreview() {
        return preview;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
