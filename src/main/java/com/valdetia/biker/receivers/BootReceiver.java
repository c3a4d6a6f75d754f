/*
 * Starts the foreground controllers service from a broadcast, but only when the stored preferences
 * show the biker is both logged in and online; otherwise nothing is started.
 */
package com.valdetia.biker.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.valdetia.biker.application.preferences.AppPreferencesBase;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.location.ForegroundControllersService;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AppPreferencesBase prefs = new Injectable().prefs;
        if (prefs.isLogin() && prefs.isBikerOnline()) {
            String text = "yup!:" + intent.getAction();
                Intent serviceIntent = new Intent(context, ForegroundControllersService.class);
                serviceIntent.putExtra("needs_start_foreground", true);
                // ContextCompat uses startForegroundService on Android 8.0 and later, where the
                // started service must then enter the foreground promptly.
                ContextCompat.startForegroundService(context, serviceIntent);
        } else {
            String text = "else part!:" + intent.getAction();
        }
    }
}
