/*
 * Holds a tag and a list of schema data objects. Only the tag is written to and read from a
 * `Parcel`, so an instance rebuilt through `CREATOR` carries the tag with a null `schemaDataList`.
 */
package com.quanevan.trumobile.models.jsonSchemaModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SchemaHistorySingleModel implements Parcelable {

    private String tag;
    private List<Object> schemaDataList;

    public SchemaHistorySingleModel() {
    }

    /**
     * Reads the single string that `writeToParcel` writes; the two must stay in step.
     */
    protected SchemaHistorySingleModel(Parcel in) {
        tag = in.readString();
    }

    public static final Creator<SchemaHistorySingleModel> CREATOR = new Creator<SchemaHistorySingleModel>() {
        @Override
        public SchemaHistorySingleModel createFromParcel(Parcel in) {
            return new SchemaHistorySingleModel(in);
        }

        @Override
        public SchemaHistorySingleModel[] newArray(int size) {
            return new SchemaHistorySingleModel[size];
        }
    };

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<Object> getSchemaDataList() {
        return schemaDataList;
    }

    public void setSchemaDataList(List<Object> schemaDataList) {
        this.schemaDataList = schemaDataList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tag);
    }


}
