/*
 * Stand-in for the form library com.quanevan.androidtruforms (the maker's own library, served by no registry),
 * written from its callers in this app. An editable form asks its host for the options of each dropdown whose
 * schema names a "source" ("/vehicles", "/properties", "/policies"). The host answers through the consumer, once
 * per option, either with a plain title (submitted as is) or with a JSON object
 * {"id": ..., "title": ..., "source": ...} (the title is shown, the id submitted; an option of another source is
 * ignored).
 */
package com.quanevan.androidtruforms.interfaces;

public interface TitlesListContract {
    void onRequestTitlesList(TruConsumer<String> titlesLoadedListener, String type);
}
