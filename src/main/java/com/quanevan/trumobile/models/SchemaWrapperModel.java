/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so each instance passes between components empty.
 */
package com.quanevan.trumobile.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The inputs schema of a form as handed to FormActivity.
 */
public class SchemaWrapperModel implements Parcelable {

    public SchemaWrapperModel() {
    }

    /**
     * Reads nothing, matching writeToParcel; any field added must be read here in the same order
     * writeToParcel writes it.
     */
    protected SchemaWrapperModel(Parcel in) {
    }

    public static final Creator<SchemaWrapperModel> CREATOR = new Creator<SchemaWrapperModel>() {
        @Override
        public SchemaWrapperModel createFromParcel(Parcel in) {
            return new SchemaWrapperModel(in);
        }

        @Override
        public SchemaWrapperModel[] newArray(int size) {
            return new SchemaWrapperModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
