/*
 * Stand-in for the form library com.quanevan.androidtruforms (the maker's own library, served by no registry),
 * written from its callers in this app. A read-only form asks its host, once, for the display titles of the
 * saved answers that hold record ids (fields with a "source"). The host answers through the consumer, once per
 * title, either with a plain title or with a JSON object {"id": ..., "title": ..., "source": "/vehicles"}.
 */
package com.quanevan.androidtruforms.interfaces;

public interface DataContract {
    void onRequestData(TruConsumer<String> titleLoadedListener);
}
