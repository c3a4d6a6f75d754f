// Stand-in for the language store of com.akexorcist localization (not on the registry): the chosen locale kept in SharedPreferences.
package com.akexorcist.localizationactivity.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

final class LanguageSetting {
    private static final String PREFERENCES = "localization_language";
    private static final String KEY_LANGUAGE = "language_tag";

    private LanguageSetting() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The saved locale, or the device's default when none was chosen yet. */
    static Locale getLanguage(Context context) {
        String tag = preferences(context).getString(KEY_LANGUAGE, null);
        return tag == null ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    static void setLanguage(Context context, Locale locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }

    /** A copy of the configuration that uses the saved locale. */
    static Configuration localized(Context context, Configuration base) {
        Locale locale = getLanguage(context);
        Configuration configuration = new Configuration(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        } else {
            configuration.setLocale(locale);
        }
        configuration.setLayoutDirection(locale);
        return configuration;
    }

    static Context wrap(Context context) {
        Locale locale = getLanguage(context);
        Configuration current = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? locale.equals(current.getLocales().get(0)) : locale.equals(current.locale)) {
            return context;
        }
        return context.createConfigurationContext(localized(context, current));
    }
}
