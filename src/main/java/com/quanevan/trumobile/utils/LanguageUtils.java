/*
 * Applies a language code to the default Locale and to the resources of both the given context and
 * its application, optionally recreating an Activity, and reads the current language back from a
 * context's configuration.
 */
package com.quanevan.trumobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language ("en" or "fr") to the resources in use.
 */
public class LanguageUtils {

    public static void updateResources(Context context, String language) {
        // Same as the three-argument form with recreate off.
        updateResources(context, language, false);
    }

    /**
     * With recreate set, an Activity context is rebuilt so the open screen shows the new language.
     */
    public static void updateResources(Context context, String language, boolean recreate) {
        // A null context or a null or empty language leaves everything unchanged.
        if (context == null || language == null || language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        if (context.getApplicationContext() != null) {
            apply(context.getApplicationContext().getResources(), locale);
        }
        if (recreate && context instanceof Activity) {
            ((Activity) context).recreate();
        }
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        // Changes a copy, then hands it to updateConfiguration together with the current display
        // metrics.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String getCurrentLanguage(Context context) {
        // Takes the first locale of the configuration's list, e.g. "fr" after
        // updateResources(context, "fr").
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
