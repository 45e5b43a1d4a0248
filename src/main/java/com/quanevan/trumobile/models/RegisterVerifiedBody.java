/*
 * Request body pairing the registering user with their answers, which Gson writes as "user" and
 * "answers"; both are set once in the constructor and the list is kept as given.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterVerifiedBody {

    @SerializedName("user")
    private final RegisterBody user;

    @SerializedName("answers")
    private final List<ParcelablePair> answers;

    public RegisterVerifiedBody(RegisterBody user, List<ParcelablePair> answers) {
        this.user = user;
        this.answers = answers;
    }

    public RegisterBody getUser() {
        return user;
    }

    public List<ParcelablePair> getAnswers() {
        return answers;
    }
}
