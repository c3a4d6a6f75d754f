package com.valdetia.biker.constants;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.valdetia.biker.application.App;

/**
 * The battery facts sent with each position update beside its level and charging state.
 */
public class BatteryData {
    /**
     * The battery's technology ("Li-ion", ...) from the sticky battery broadcast, or null when the
     * broadcast carries none.
     */
    public static String getBatteryType() {
        Intent batteryStatus = App.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return batteryStatus == null ? null : batteryStatus.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
    }
}
