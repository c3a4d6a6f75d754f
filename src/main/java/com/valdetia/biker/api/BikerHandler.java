/*
 * Reports failed API calls to analytics. Error responses are sent to both Firebase and AppMetrica.
 * Transport failures are logged to Firebase after a possible connectivity broadcast.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.util.CommonUtility;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class BikerHandler extends BikerApiApiHandler {
    @Override
    void onResponse(BikerApiApiType apiType, Object response, Response rawResponse, Request rawRequest, Object extras) {

    }

    /**
     * An error response still carries an HTTP status, so both loggers receive the raw response and
     * request, tagged with the API type's enum name.
     */
    @Override
    void onErrorResponse(BikerApiApiType apiType, ResponseBody errorBody, Response rawResponse, Request rawRequest, Object extras) {
        String logMessage = "onApiFailure" + rawRequest.url().toString();
        FirebaseLogger.logNetworkError(apiType.name(),  rawRequest, rawResponse, errorBody);
        new AppMetricaLog(EventConstants.NETWORK_ERROR).sendNetworkError(apiType.name(),rawResponse, rawRequest);
    }

    @Override
    void onFailure(BikerApiApiType apiType, Throwable t, Request rawRequest, Object extras) {
        // The offline broadcast goes out only when the app is in the foreground and the device
        // reports no network. The Firebase log below runs in every case.
        if(CommonUtility.isAppForeground(new Injectable().app)){
            if(!CommonUtility.isNetworkConnected(new Injectable().app)){
                new Injectable().bus.broadcastNetworkChangeStatus(false);
            }
        }
        FirebaseLogger.logNetworkError(apiType.name(),rawRequest, t);
    }

    @Override
    void onRequestStart(BikerApiApiType apiType, Request request, Object extras) {

    }
}
