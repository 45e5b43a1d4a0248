package com.quanevan.trumobile.models;

/**
 * One tutorial page listed on the tutorials screen.
 */
public class TutorialModel {

    private final String title;

    public TutorialModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
