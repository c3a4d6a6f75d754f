/*
 * Centralises error reporting for tracking API calls: HTTP errors are logged to both the Firebase
 * logger and AppMetrica, while network errors go only to the Firebase logger. Start and success
 * events are accepted and do nothing. The two static showError overloads show a top error snackbar
 * on the currently active screen.
 */
package com.valdetia.biker.api;

import androidx.annotation.StringRes;

import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.util.SnackbarUtils;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class TrackingHandler extends TrackingApiApiHandler {

    @Override
    void onStart(TrackingApiApiType apiType, Request request, Object requestTag) {
    }

    @Override
    void onSuccess(TrackingApiApiType apiType, Object appResult, Response response, Request request, Object requestTag) {
    }

    @Override
    void onHttpError(TrackingApiApiType apiType, ResponseBody errorResponse, Response response, Request request, Object requestTag) {
        // handle all error events here (common for all error events)
        FirebaseLogger.logNetworkError(apiType.name(), request, response, errorResponse);
        // A new AppMetricaLog is built for each HTTP error, tagged with the network-error event
        // and named after the API type.
        AppMetricaLog appMetricaLog = new AppMetricaLog(EventConstants.NETWORK_ERROR);
        appMetricaLog.sendNetworkError(apiType.name(), response, request);
    }

    @Override
    void onNetworkError(TrackingApiApiType apiType, Throwable t, Request request, Object requestTag) {
        // handle all network errors here (common for all network errors)
        FirebaseLogger.logNetworkError(apiType.name(), request, t);
    }

    public static void showError(String mesString, final Response response) {
        try {
            Injectable injectable = new Injectable();
            // The snackbar appears only when the active activity is a BaseActivity whose binding
            // is set; otherwise, or if anything throws, the call does nothing.
            if(injectable.app.getActiveActivity() instanceof BaseActivity) {

                BaseActivity baseActivity = (BaseActivity) injectable.app.getActiveActivity();
                if (baseActivity.binding != null)
                    SnackbarUtils.showTopErrorMessage(mesString, baseActivity.binding.getRoot());

            }
        } catch (Exception e) {

        }
    }

    /**
     * Same lookup as the String overload, but takes a string resource id instead of ready text.
     */
    public static void showError(@StringRes int mesString, final Response response) {
        try {
            Injectable injectable = new Injectable();
            if(injectable.app.getActiveActivity() instanceof BaseActivity){

                BaseActivity baseActivity = (BaseActivity) injectable.app.getActiveActivity();
                if( baseActivity.binding != null)
                SnackbarUtils.showTopErrorMessage(mesString, baseActivity.binding.getRoot());

            }
        } catch (Exception e){

        }

    }

}
