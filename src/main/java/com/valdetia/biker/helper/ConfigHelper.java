/*
 * Applies a fetched config to local state and then navigates away from the calling activity.
 * handleConfigResponse is the entry point. It stores the config, adjusts time from the request's
 * start and end timestamps, and records the online flag. routeByConfig then starts the foreground
 * service for a logged-in online biker and opens either the order flow, when there is an ongoing
 * order, or the home or auth screen. Each route finishes the source activity.
 */
package com.valdetia.biker.helper;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.valdetia.biker.activity.AuthActivity;
import com.valdetia.biker.activity.MainActivity;
import com.valdetia.biker.activity.OrderFlowActivity;
import com.valdetia.biker.application.preferences.AppPreferencesBase;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.location.ForegroundControllersService;
import com.valdetia.biker.media.BoxSounds;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.repository.OrderRepository;
import com.valdetia.biker.util.TimeUtil;

public class ConfigHelper {
    private static void routeByConfig(ConfigResponse.ConfigData configData, Activity source) {
        AppPreferencesBase prefs = new Injectable().prefs;

        // Runs after handleConfigResponse has stored the online flag, so it reads the value from
        // this config.
        if (prefs.isLogin() && prefs.isBikerOnline()) {
            Intent serviceIntent = new Intent(source, ForegroundControllersService.class);
            serviceIntent.putExtra("needs_start_foreground", true);
            ContextCompat.startForegroundService(source, serviceIntent);
        }

        // The inventory state and the ongoing order id are set before the order flow opens, so
        // that screen starts with them in place.
        if (configData.hasOrder()) {
            prefs.setInventoryState("engaged");
            OrderRepository.getInstance().setOngoingOrderId(configData.getOrderId());
            openOrderFlow(source);
        } else {
            prefs.setInventoryState("idle");
            openHomeOrAuth(source);
        }
    }

    private static void openOrderFlow(Activity source) {
        source.finish();
        Intent intent = new Intent(source, OrderFlowActivity.class);
        source.startActivity(intent);
    }

    public static void handleConfigResponse(Activity source, ConfigResponse config,
                                            long requestStartMillis, long requestEndMillis) {
        // A null config or null data leaves preferences untouched and the caller stays on its
        // screen.
        if (config == null || config.getData() == null) {
            return;
        }
        new Injectable().prefs.setConfig(config);
        TimeUtil.adjustTime(config, requestStartMillis, requestEndMillis);
        final ConfigResponse.ConfigData configData = config.getData();
        if (configData != null) {
            new Injectable().prefs.setBikerOnline(configData.isBikerOnline());
        }
        routeByConfig(configData, source);
    }

    private static void openHomeOrAuth(Activity source) {
        final AppPreferencesBase prefs = new Injectable().prefs;
        BoxSounds.stopAllSounds();
        source.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (prefs.isLogin()) {
            final Intent mainIntent = new Intent(source, MainActivity.class);
            source.startActivity(mainIntent);
        } else {
            final Intent authIntent = new Intent(source, AuthActivity.class);
            source.startActivity(authIntent);
        }
        source.finish();
    }
}
