/*
 * Fetches the system WifiManager through the app held by a new Injectable, then reads or changes
 * the Wi-Fi state with it.
 */
package com.valdetia.biker.util;

import android.net.wifi.WifiManager;

import androidx.core.content.ContextCompat;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public final class WifiUtils {
    private WifiUtils() { }

    public static WifiManager getWifiManager() {
        Injectable injectable = new Injectable();

        return ContextCompat.getSystemService(injectable.app, WifiManager.class);
    }

    public static boolean isWifiEnabled() {
        WifiManager wifiManager = getWifiManager();

        // A missing WifiManager counts as Wi-Fi being off.
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public static void setWifiEnabled(boolean enabled) {
        WifiManager wifiManager = getWifiManager();

        wifiManager.setWifiEnabled(enabled);
    }
}
