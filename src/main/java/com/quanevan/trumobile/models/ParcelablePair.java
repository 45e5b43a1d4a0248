/*
 * An immutable pair of strings that Gson maps to {"key","value"} and that Android can also parcel.
 * Both forms carry the same two fields.
 */
package com.quanevan.trumobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A question key and the user's answer, e.g. ("vehicle", "1HGCM82633A004352").
 */
public class ParcelablePair implements Parcelable {

    @SerializedName("key")
    private final String key;

    @SerializedName("value")
    private final String value;

    public ParcelablePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Reads key before value, the same order writeToParcel writes them. Swapping one side would
     * swap the pair's contents.
     */
    protected ParcelablePair(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    /**
     * Android looks up this exact field name when rebuilding the pair from a Parcel.
     */
    public static final Creator<ParcelablePair> CREATOR = new Creator<ParcelablePair>() {
        @Override
        public ParcelablePair createFromParcel(Parcel in) {
            return new ParcelablePair(in);
        }

        @Override
        public ParcelablePair[] newArray(int size) {
            return new ParcelablePair[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the pair holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeString(value);
    }
}
