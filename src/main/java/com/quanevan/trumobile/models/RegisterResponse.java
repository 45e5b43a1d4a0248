/*
 * Carries five verification-question flags that Gson fills from the keys in the @SerializedName
 * annotations, and passes them between components as a Parcelable. Each flag travels as one byte,
 * 1 for true and 0 for false, so the Parcel constructor and writeToParcel must handle the same
 * five fields in the same order. asList turns the set flags into their key strings.
 */
package com.quanevan.trumobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The verification questions of a policy: each flag says whether that question is asked. Its keys
 * are the answer keys the verification screen sends back.
 */
public class RegisterResponse implements Parcelable {

    @SerializedName("property")
    private boolean property;

    @SerializedName("vehicle")
    private boolean vehicle;

    @SerializedName("personal_item")
    private boolean personalItem;

    @SerializedName("watercraft")
    private boolean watercraft;

    @SerializedName("mobile_home")
    private boolean mobileHome;

    /**
     * Reads the bytes in the order writeToParcel writes them; any nonzero byte counts as true.
     */
    protected RegisterResponse(Parcel in) {
        property = in.readByte() != 0;
        vehicle = in.readByte() != 0;
        personalItem = in.readByte() != 0;
        watercraft = in.readByte() != 0;
        mobileHome = in.readByte() != 0;
    }

    public static final Creator<RegisterResponse> CREATOR = new Creator<RegisterResponse>() {
        @Override
        public RegisterResponse createFromParcel(Parcel in) {
            return new RegisterResponse(in);
        }

        @Override
        public RegisterResponse[] newArray(int size) {
            return new RegisterResponse[size];
        }
    };

    public boolean isProperty() {
        return property;
    }

    public boolean isVehicle() {
        return vehicle;
    }

    public boolean isPersonalItem() {
        return personalItem;
    }

    public boolean isWatercraft() {
        return watercraft;
    }

    public boolean isMobileHome() {
        return mobileHome;
    }

    /**
     * The keys of the questions asked, in screen order.
     */
    public List<String> asList() {
        // A fresh list on each call; with only vehicle and mobileHome set it holds "vehicle" then
        // "mobile_home", and with no flag set it is empty.
        List<String> questions = new ArrayList<>();
        if (property) questions.add("property");
        if (vehicle) questions.add("vehicle");
        if (personalItem) questions.add("personal_item");
        if (watercraft) questions.add("watercraft");
        if (mobileHome) questions.add("mobile_home");
        return questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the constructor, or the flags come back shuffled.
        parcel.writeByte((byte) (property ? 1 : 0));
        parcel.writeByte((byte) (vehicle ? 1 : 0));
        parcel.writeByte((byte) (personalItem ? 1 : 0));
        parcel.writeByte((byte) (watercraft ? 1 : 0));
        parcel.writeByte((byte) (mobileHome ? 1 : 0));
    }
}
