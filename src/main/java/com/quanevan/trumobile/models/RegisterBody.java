/*
 * Sign-up data (first and last name, email and policy number) that Gson writes as JSON and that
 * can also be parcelled. The Parcel constructor reads the four strings in the same order
 * writeToParcel writes them. Both sides must change together when a field is added.
 */
package com.quanevan.trumobile.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RegisterBody implements Parcelable {

    /**
     * The annotation values are the JSON keys; the Java field names do not reach the JSON.
     */
    @SerializedName("first_name")
    private final String firstName;

    @SerializedName("last_name")
    private final String lastName;

    @SerializedName("email")
    private final String email;

    @SerializedName("policy_number")
    private final String policyNumber;

    public RegisterBody(String firstName, String lastName, String email, String policyNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.policyNumber = policyNumber;
    }

    /**
     * The order must match writeToParcel: first name, last name, email, policy number. Reading
     * email before lastName would swap those two values.
     */
    protected RegisterBody(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        policyNumber = in.readString();
    }

    /**
     * Android reflects on this public static CREATOR to rebuild the object.
     */
    public static final Creator<RegisterBody> CREATOR = new Creator<RegisterBody>() {
        @Override
        public RegisterBody createFromParcel(Parcel in) {
            return new RegisterBody(in);
        }

        @Override
        public RegisterBody[] newArray(int size) {
            return new RegisterBody[size];
        }
    };

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Null fields survive the round trip and come back as null.
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeString(email);
        parcel.writeString(policyNumber);
    }
}
