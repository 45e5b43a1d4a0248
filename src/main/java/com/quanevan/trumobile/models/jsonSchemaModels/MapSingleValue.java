/*
 * Key and icon string pair that can be written to and rebuilt from an Android `Parcel`.
 */
package com.quanevan.trumobile.models.jsonSchemaModels;

import android.os.Parcel;
import android.os.Parcelable;

public class MapSingleValue implements Parcelable {

    String key;
    String icon;

    public MapSingleValue() {
    }

    public MapSingleValue(String key, String icon) {
        this.key = key;
        this.icon = icon;
    }

    /**
     * Reads key, then icon: the same order `writeToParcel` writes them. Changing the order in one
     * place without the other would swap the two values.
     */
    protected MapSingleValue(Parcel in) {
        key = in.readString();
        icon = in.readString();
    }

    /**
     * Android uses this `CREATOR` to rebuild instances, and arrays of them, from a `Parcel`.
     */
    public static final Creator<MapSingleValue> CREATOR = new Creator<MapSingleValue>() {
        @Override
        public MapSingleValue createFromParcel(Parcel in) {
            return new MapSingleValue(in);
        }

        @Override
        public MapSingleValue[] newArray(int size) {
            return new MapSingleValue[size];
        }
    };

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(icon);
    }
}
