/*
 * Logs analytics events through Firebase Analytics using the application from Injectable. The
 * ServerNotification overload converts the notification into a bundle and delegates. Event names
 * must be 1 to 40 characters.
 */
package com.valdetia.biker.helper;

import android.os.Bundle;

import androidx.annotation.Size;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.ServerNotification;

public class EventHelper {
    public static void sendEvents(@Size(min = 1, max = 40) String source, ServerNotification serverNotification) {
        sendEvents(source, serverNotification.toFireBaseEventBundle());
    }

    public static void sendEvents(@Size(min = 1, max = 40) String source, Bundle params) {
        final Injectable injectable = new Injectable();
        FirebaseAnalytics.getInstance(injectable.app).logEvent(source, params);
    }

}
