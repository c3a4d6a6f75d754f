/*
 * Sets the app-wide night mode from the stored preference, and can relaunch a given activity so
 * the new mode shows at once.
 */
package com.valdetia.biker.theme;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public class ThemeHelper {
    /**
     * set theme according to user settings.
     */
    public static void applyTheme() {
        // Only MODE_NIGHT_YES or MODE_NIGHT_NO is set, so the app never follows the system
        // setting.
        AppCompatDelegate.setDefaultNightMode(new Injectable().prefs.isNightMode() ?
                AppCompatDelegate.MODE_NIGHT_YES :
                AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static void applyTheme(@Nullable Activity activity) {
        applyTheme();
        if (activity != null) {
            // Restarting with the same intent and finishing the old instance rebuilds the screen;
            // the zero transitions hide the swap. A null activity only gets the mode change.
            activity.startActivity(activity.getIntent());
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}
