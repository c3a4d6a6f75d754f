/*
 * Reads the battery charge percentage and whether the device is charging, and returns both as a
 * BatteryInfo. API 26 and up query BatteryManager properties, while older versions read the last
 * ACTION_BATTERY_CHANGED broadcast. When neither source gives data, the level stays -1 and
 * charging stays false.
 */
package com.valdetia.biker.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valdetia.biker.model.BatteryInfo;

public class BatteryUtils {

    public static BatteryInfo getBatteryInfo(@NonNull Context context) {
        int batteryLevel = -1;
        boolean isCharging = false;

        // BatteryManager's status property needs API 26; older devices read the sticky
        // ACTION_BATTERY_CHANGED broadcast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // getSystemService can return null, and then the defaults -1 and false are returned.
            BatteryManager batteryManager = ContextCompat.getSystemService(context, BatteryManager.class);

            if (batteryManager != null) {
                batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                int status = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
                // Only BATTERY_STATUS_CHARGING counts; full, discharging and unknown statuses all
                // give false.
                isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
            }
        } else {
            IntentFilter filter = new IntentFilter(
                    Intent.ACTION_BATTERY_CHANGED
            );

            // A null receiver registers nothing and returns the current sticky battery intent,
            // which may be null.
            Intent batteryStatus = context.registerReceiver(null, filter);

            if (batteryStatus != null &&
                    batteryStatus.hasExtra(BatteryManager.EXTRA_LEVEL) &&
                    batteryStatus.hasExtra(BatteryManager.EXTRA_SCALE) &&
                    batteryStatus.hasExtra(BatteryManager.EXTRA_STATUS)) {
                // The defaults of 0 are never used, since all three extras were checked above.
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                // percentage, like BATTERY_PROPERTY_CAPACITY above
                batteryLevel = (int) (((double) level * 100 / (double) scale));
                isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
            }
        }

        return new BatteryInfo(batteryLevel, isCharging);
    }
}
