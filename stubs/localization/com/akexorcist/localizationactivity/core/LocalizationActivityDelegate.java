// Stand-in for com.akexorcist.localizationactivity.core.LocalizationActivityDelegate (not on the registry): applies the saved language to an activity and recreates it when the language changes.
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LocalizationActivityDelegate {
    private final Activity activity;
    private Locale createdWith;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /** For applyOverrideConfiguration in attachBaseContext: the base's configuration in the saved language. */
    public Configuration updateConfigurationLocale(Context context) {
        return LanguageSetting.localized(context, context.getResources().getConfiguration());
    }

    /** Remembers the language the activity is created in, so onResume can tell a change. */
    public void onCreate() {
        createdWith = LanguageSetting.getLanguage(activity);
    }

    /** Recreates the activity when the language was changed since it was created (e.g. in another screen). */
    public void onResume(Context context) {
        if (createdWith != null && !createdWith.equals(LanguageSetting.getLanguage(context))) {
            createdWith = LanguageSetting.getLanguage(context);
            activity.recreate();
        }
    }

    public Context getApplicationContext(Context applicationContext) {
        return LanguageSetting.wrap(applicationContext);
    }

    public Resources getResources(Resources resources) {
        Locale locale = LanguageSetting.getLanguage(activity.getBaseContext() != null ? activity.getBaseContext() : activity);
        Configuration configuration = resources.getConfiguration();
        Locale current = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
        if (locale.equals(current)) {
            return resources;
        }
        Configuration localized = new Configuration(configuration);
        localized.setLocale(locale);
        localized.setLayoutDirection(locale);
        resources.updateConfiguration(localized, resources.getDisplayMetrics());
        return resources;
    }

    public Locale getLanguage(Context context) {
        return LanguageSetting.getLanguage(context);
    }

    public void setLanguage(Context context, String language) {
        setLanguage(context, Locale.forLanguageTag(language));
    }

    /** Saves the language and recreates the activity when it differs from the current one. */
    public void setLanguage(Context context, Locale locale) {
        if (!locale.equals(LanguageSetting.getLanguage(context))) {
            LanguageSetting.setLanguage(context, locale);
            createdWith = locale;
            activity.recreate();
        }
    }
}
