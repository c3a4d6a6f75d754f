/*
 * Reports whether location providers are on and delivers provider-change broadcasts to a listener.
 * Each check looks up the location manager again through the app field of a new Injectable, and a
 * null manager counts as disabled. A listener must be registered with
 * registerLocationProviderChangeAction before it is unregistered with the matching context.
 */
package com.valdetia.biker.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public final class LocationManagerUtils {
    private LocationManagerUtils() {
    }

    @Nullable
    public static LocationManager getLocationManager() {
        return ContextCompat.getSystemService(new Injectable().app, LocationManager.class);
    }

    public static boolean isGpsEnabled() {
        LocationManager locationManager = getLocationManager();
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * True when either GPS or network location is on, unlike isGpsEnabled, which checks GPS alone.
     */
    public static boolean isLocationProviderEnabled() {
        LocationManager locationManager = getLocationManager();
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void registerLocationProviderChangeAction(Context context, LocationProviderChangeListener listener) {
        context.registerReceiver(listener, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    public static void unregisterLocationProviderChangeAction(Context context, LocationProviderChangeListener listener) {
        context.unregisterReceiver(listener);
    }

    public static abstract class LocationProviderChangeListener extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                onLocationProviderChanged(isGpsEnabled());
            }
        }

        public abstract void onLocationProviderChanged(boolean gpsEnabled);
    }
}
