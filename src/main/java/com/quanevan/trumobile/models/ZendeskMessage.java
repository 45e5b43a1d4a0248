/*
 * Gson-filled chat message: the sender's name, the text, a numeric timestamp and the id of the
 * session it belongs to, each exposed through a read-only getter.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class ZendeskMessage {

    @SerializedName("name")
    private String name;

    @SerializedName("msg")
    private String msg;

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("session_id")
    private String sessionId;

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSessionId() {
        return sessionId;
    }
}
