/*
 * Records diagnostic context for crash reports through the static Crashlytics API. Before writing
 * its own key or reporting an exception, each public method first refreshes a shared set of keys:
 * connectivity, location provider, foreground state, biker id and environment. So each report
 * carries the device state as of the latest log call. The one exception is logUserLastAction with
 * an empty string, which writes nothing.
 */
package com.valdetia.biker.helper;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.LocationManagerUtils;

import okhttp3.Request;

public class CrashlyticsLogger {

    private static void setCrashlyticsKeys() {
        // A new Injectable is built on each refresh, and only its app and prefs fields are read.
        Injectable injectable = new Injectable();
        Crashlytics.setBool("has_internet_connection", CommonUtility.isNetworkConnected(injectable.app));
        Crashlytics.setBool("location_provider_enabled", LocationManagerUtils.isLocationProviderEnabled());
        Crashlytics.setString("app_state", CommonUtility.isAppForeground(injectable.app) ? "foreground" : "background");

        String bikerId = injectable.prefs.getBikerId();
        Crashlytics.setUserIdentifier(bikerId);
        // The raw id goes to the user identifier, while the biker_id key shows "not signed in"
        // when the id is null or empty.
        Crashlytics.setString("biker_id", TextUtils.isEmpty(bikerId) ? "not signed in" : bikerId);
        Crashlytics.setString("env", injectable.prefs.getEnvironment());
    }

    public static void logException(Throwable e) {
        setCrashlyticsKeys();
        Crashlytics.logException(e);
    }

    public static void logLastCreatedFragment(Fragment fragment) {
        logString("last_created_fragment", fragment.getClass().getSimpleName());
    }

    public static void logLastRequest(Request request) {
        setCrashlyticsKeys();

        // Builds the method plus the path, leaving out host and query; for example, a GET with
        // segments [v1, orders] gives "GET: /v1/orders", and a null request gives "-".
        StringBuilder logger = new StringBuilder();
        if (request != null) {
            logger.append(request.method());
            logger.append(": ");
            for (String s : request.url().pathSegments()) {
                logger.append("/");
                logger.append(s);
            }
        } else {
            logger.append("-");
        }

        logString("last_request", logger.toString());
    }

    public static void logLastVisibleActivity(Activity activity) {
        logString("last_visible_activity", activity.getClass().getSimpleName());
    }

    public static void logLastVisibleFragment(Fragment fragment) {
        logString("last_visible_fragment", fragment.getClass().getSimpleName());
    }

    public static void logString(String key, String value) {
        setCrashlyticsKeys();
        Crashlytics.setString(key, value);
    }

    public static void logUserLastAction(@NonNull String userLastAction) {
        // Empty input records nothing and also skips the key refresh.
        if (!TextUtils.isEmpty(userLastAction)) {
            logString("user_last_action", userLastAction);
        }
    }

}
