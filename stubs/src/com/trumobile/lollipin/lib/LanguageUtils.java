// Stand-in for the maker's PIN-lock library (com.trumobile.lollipin, a LolliPin fork no registry serves):
// switches a context's resources to a language before the lock screen loads its texts.
package com.trumobile.lollipin.lib;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageUtils {

    public static void updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
