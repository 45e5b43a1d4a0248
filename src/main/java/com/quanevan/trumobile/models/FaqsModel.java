/*
 * One question-and-answer pair read from JSON.
 */
package com.quanevan.trumobile.models;

import com.google.gson.annotations.SerializedName;

public class FaqsModel {

    /**
     * Boxed Long, so null when the key is absent.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public Long getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
