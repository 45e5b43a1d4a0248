/*
 * An immutable chat session that can be passed through a Parcel. writeToParcel writes preview, id,
 * timestamp and provider in that order, and the Parcel constructor reads them back in the same
 * order. The two must stay in step, or each field would read another field's data.
 */
package com.quanevan.trumobile.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat session in a plugin-neutral form; chatProvider is the plugin key it came from.
 */
public class ModularChatSession implements Parcelable {

    private final String preview;
    private final String id;
    private final long timestamp;
    private final String chatProvider;

    public ModularChatSession(String preview, String id, long timestamp, String chatProvider) {
        this.preview = preview;
        this.id = id;
        this.timestamp = timestamp;
        this.chatProvider = chatProvider;
    }

    /**
     * Called by CREATOR. It reads strings, a long, then a string, matching the write order.
     */
    protected ModularChatSession(Parcel in) {
        preview = in.readString();
        id = in.readString();
        timestamp = in.readLong();
        chatProvider = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<ModularChatSession> CREATOR = new Creator<ModularChatSession>() {
        @Override
        public ModularChatSession createFromParcel(Parcel in) {
            return new ModularChatSession(in);
        }

        @Override
        public ModularChatSession[] newArray(int size) {
            return new ModularChatSession[size];
        }
    };

    public String getPreview() {
        return preview;
    }

    public String getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getChatProvider() {
        return chatProvider;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null string is written as a marker and read back as null.
        parcel.writeString(preview);
        parcel.writeString(id);
        parcel.writeLong(timestamp);
        parcel.writeString(chatProvider);
    }
}
