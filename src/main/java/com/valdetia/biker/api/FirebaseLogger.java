/*
 * Builds Firebase Analytics events for network errors and connectivity-issue usage, each carrying
 * a Bundle of parameters. Values such as biker id, online flag and environment are read from
 * preferences through a new Injectable on each call.
 */
package com.valdetia.biker.api;

import android.os.Build;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.LocationManagerUtils;

import java.util.Locale;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class FirebaseLogger {
    public static final String EVENT_CONNECTIVITY_ISSUE_USAGE = "connectivity_issue_usage";
    public static final String EVENT_NETWORK_ERROR = "network_error";
    public static final String EVENT_UNKNOWN_NETWORK_ERROR = "unknown_network_error";

    /**
     * Every value is stored as a string, including the boolean online flag and the SDK level.
     * Internet and location state are reduced to "On" or "Off".
     */
    public static Bundle defaultEventBundle() {
        Bundle bundle = new Bundle();
        Injectable injectable = new Injectable();
        bundle.putString("biker_id", injectable.prefs.getBikerId());
        bundle.putString("version_code", String.valueOf(CommonUtility.getVersionCode()));
        bundle.putString("version_name", String.valueOf(CommonUtility.getVersionName()));
        bundle.putString("is_biker_online", String.valueOf(injectable.prefs.isBikerOnline()));
        bundle.putString("device", Build.MANUFACTURER + " " + Build.MODEL);
        bundle.putString("platform", "android");
        bundle.putString("os", String.format(Locale.US, "Android %s", Build.VERSION.RELEASE));
        bundle.putString("sdk_version", String.valueOf(Build.VERSION.SDK_INT));
        bundle.putString("internet", CommonUtility.isNetworkConnected(injectable.app) ? "On" : "Off");
        bundle.putString("location_provider", !LocationManagerUtils.isLocationProviderEnabled() ? "Off" : "On");
        bundle.putString("environment", injectable.prefs.getEnvironment());
        return bundle;
    }

    public static void logConnectivityIssueUsageEvent() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(new Injectable().app);
        mFirebaseAnalytics.logEvent(EVENT_CONNECTIVITY_ISSUE_USAGE, defaultEventBundle());
    }

    public static void logNetworkError(String tag, Request request, Response response, ResponseBody errorBody) {

        // Zero stands for "no response". Because zero is below 200, a call without a response
        // still tries to attach the error body.
        int responseCode = 0;
        Bundle bundle = new Bundle();
        if (response != null) {
            responseCode = response.code();
        }
        bundle.putString("tag", tag);
        bundle.putInt("response_code", responseCode);
        bundle.putString("url", request.url().toString());
        bundle.putString("ver", CommonUtility.getVersionName());
        // Statuses from 200 through 399 skip the body. For example, 404 or 500 adds error_body,
        // while 302 does not.
        if (responseCode < 200 || responseCode >= 400) {
            // Any exception while reading the body is swallowed, so the event is still logged,
            // just without error_body.
            try {
                bundle.putString("error_body", ApiErrorHelpers.getErrorText(errorBody));
            } catch (Exception e) {
            }
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(new Injectable().app);
        mFirebaseAnalytics.logEvent(EVENT_NETWORK_ERROR, bundle);
    }

    /**
     * Used for failures with no HTTP response, so the event has no response_code and is logged
     * under the unknown network error event name.
     */
    public static void logNetworkError(String tag, Request request, Throwable t) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("url", request.url().toString());
        bundle.putString("ver", CommonUtility.getVersionName());
        // Any exception here is swallowed the same way, so the event still goes out when the cause
        // cannot be read.
        try {
            bundle.putString("cause", t.getMessage());
        } catch (Exception e) {
        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(new Injectable().app);
        mFirebaseAnalytics.logEvent(EVENT_UNKNOWN_NETWORK_ERROR, bundle);
    }
}
