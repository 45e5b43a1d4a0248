/*
 * Stand-in for the form library com.quanevan.androidtruforms (the maker's own library, served by no registry),
 * written from its callers in this app. Process-wide values shared by the host and the forms: the language of
 * the labels ("en" or "fr") and the saved answers (a JSON object) of a form shown read-only.
 */
package com.quanevan.androidtruforms;

public class SharedData {
    private static SharedData instance;

    private String data;
    private String language;

    public static synchronized SharedData getInstance() {
        if (instance == null) {
            instance = new SharedData();
        }
        return instance;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
