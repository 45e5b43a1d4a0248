/*
 * An immutable chat message. All five values are set once in the constructor and are only read
 * afterwards.
 */
package com.quanevan.trumobile.models;

/**
 * A chat message in a plugin-neutral form; isMe marks the signed-in user's own messages.
 */
public class ModularChatMessage {

    private final String name;
    private final String msg;
    private final long timestamp;
    /**
     * Set by whoever creates the message; this class does not compare names or ids to work it out.
     */
    private final boolean isMe;
    private final String sessionId;

    public ModularChatMessage(String name, String msg, long timestamp, boolean isMe, String sessionId) {
        this.name = name;
        this.msg = msg;
        this.timestamp = timestamp;
        this.isMe = isMe;
        this.sessionId = sessionId;
    }

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isMe() {
        return isMe;
    }

    public String getSessionId() {
        return sessionId;
    }
}
