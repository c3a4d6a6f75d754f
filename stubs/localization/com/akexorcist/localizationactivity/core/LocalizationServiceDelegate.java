// Stand-in for com.akexorcist.localizationactivity.core.LocalizationServiceDelegate (not on the registry): gives a service contexts and resources in the saved language.
package com.akexorcist.localizationactivity.core;

import android.app.Service;
import android.content.Context;
import android.content.res.Resources;

public class LocalizationServiceDelegate {
    private final Service service;
    private java.util.Locale resourcesLocale;
    private Resources localizedResources;

    public LocalizationServiceDelegate(Service service) {
        this.service = service;
    }

    public Context getApplicationContext(Context applicationContext) {
        return LanguageSetting.wrap(applicationContext);
    }

    public Context getBaseContext(Context baseContext) {
        return baseContext == null ? null : LanguageSetting.wrap(baseContext);
    }

    public Resources getResources(Resources resources) {
        Context base = service.getBaseContext();
        if (base == null) {
            return resources;
        }
        java.util.Locale locale = LanguageSetting.getLanguage(base);
        if (!locale.equals(resourcesLocale)) {
            resourcesLocale = locale;
            localizedResources = LanguageSetting.wrap(base).getResources();
        }
        return localizedResources;
    }
}
