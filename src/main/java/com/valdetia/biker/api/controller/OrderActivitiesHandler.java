/*
 * Shows the offer notification and, unless the order accept screen is already visible, records
 * that an offer display was requested and launches AuthActivity as a new task that closes other
 * activities. The notification is shown on every call, whether or not the screen opens.
 */
package com.valdetia.biker.api.controller;

import android.content.Intent;

import com.valdetia.biker.activity.AuthActivity;
import com.valdetia.biker.application.TopMostActivityHolder;
import com.valdetia.biker.application.preferences.AppPreferencesBase;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.util.ValdeTiaNotificationHelper;

public class OrderActivitiesHandler {
    public static String TAG = "OrderActivitiesHandler";

    public static void showOrderAcceptActivity(Offer offer) {

        Injectable injectable = new Injectable();
        AppPreferencesBase prefs = injectable.prefs;
        ValdeTiaNotificationHelper.showOfferNotification();
        if (!TopMostActivityHolder.INSTANCE.isOrderAcceptVisible()) {
            // The flag is set before the launch and stays set even when the launch throws
            // IllegalArgumentException, which is ignored.
            prefs.setOfferDisplayStartRequested(true);
            try {
                Intent intent = new Intent(injectable.app, AuthActivity.class);
                // The intent is built against the application object rather than an activity, so a
                // new task flag is set for the launch.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                injectable.startActivityCloseOthers(intent);
            } catch (IllegalArgumentException ignore) {
            }
        }
    }

}
