/*
 * Stand-in for the form library com.quanevan.androidtruforms (the maker's own library, served by no registry),
 * written from its callers in this app. Builds a TruFormFragment from a JSON schema (see FormSchema) and puts
 * it in the host's container: an editable form, or the saved answers shown read-only.
 */
package com.quanevan.androidtruforms;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.quanevan.androidtruforms.exceptions.UnableToParseSchemaException;

public final class SchemaViews {

    private SchemaViews() {
    }

    /** An editable form; the host gets the answers through TruFormFragment.OnFormActionsListener. */
    public static void showFragment(int formType, String schema, Context host, FragmentManager fragmentManager,
                                    int containerId) throws UnableToParseSchemaException {
        FormSchema.parse(schema);
        show(TruFormFragment.newInstance(formType, schema, null), host, fragmentManager, containerId);
    }

    /** The answers (a JSON object) shown read-only in the schema's fields. */
    public static void showFragmentWithConstValue(String schema, String values, Context host,
                                                  FragmentManager fragmentManager, int containerId)
            throws UnableToParseSchemaException {
        FormSchema.parse(schema);
        show(TruFormFragment.newInstance(0, schema, FormSchema.parseValues(values).toString()),
                host, fragmentManager, containerId);
    }

    private static void show(TruFormFragment fragment, Context host, FragmentManager fragmentManager,
                             int containerId) {
        fragment.host = host;
        fragmentManager.beginTransaction().replace(containerId, fragment).commit();
    }
}
