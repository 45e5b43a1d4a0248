/*
 * Stand-in for the form library com.quanevan.androidtruforms (the maker's own library, served by no registry),
 * written from its callers in this app. The app's Dagger graph builds it on the signed-in OkHttpClient; the
 * forms get their remote option lists through the host (TitlesListContract), so nothing else is called on it.
 */
package com.quanevan.androidtruforms;

import okhttp3.OkHttpClient;

public class SchemaBuilder {
    private final OkHttpClient client;

    public SchemaBuilder(OkHttpClient client) {
        this.client = client;
    }
}
