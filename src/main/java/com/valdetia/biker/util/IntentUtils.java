/*
 * Static factories for intents that open the system settings screens for mobile data, data usage
 * and Wi-Fi; the class cannot be instantiated.
 */
package com.valdetia.biker.util;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public final class IntentUtils {
    private IntentUtils() {
    }

    public static Intent mobileDataIntent() {
        return new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
    }

    public static Intent mobileDataUsageIntent() {
        // Before Pie the data usage screen is reached through an explicit Settings app activity
        // name rather than a settings action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new Intent(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            Intent intent = new Intent();
            intent.setComponent(
                    new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
            return intent;
        }
    }

    public static Intent wifiSettingsIntent() {
        return new Intent(Settings.ACTION_WIFI_SETTINGS);
    }
}
