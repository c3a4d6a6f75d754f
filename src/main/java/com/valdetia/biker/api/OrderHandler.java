/*
 * Reacts to order-call events from OrderApiPublisher. Start and success events are ignored. HTTP
 * error replies are logged through FirebaseLogger and as an AppMetrica network-error event.
 * Transport failures trigger ApiErrorHelpers.showError and are then logged.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class OrderHandler extends OrderApiApiHandler {

    @Override
    void onSuccess(OrderApiApiType type, Object data, Response response, Request request, Object tag) {
    }

    @Override
    void onHttpError(OrderApiApiType type, ResponseBody body, Response response, Request request, Object tag) {
        // type.name() gives the enum constant as written, for example doPickedUp, which labels the
        // logged error.
        FirebaseLogger.logNetworkError(type.name(), request, response, body);
        new AppMetricaLog(EventConstants.NETWORK_ERROR)
                .sendNetworkError(type.name(), response, request);
    }

    @Override
    void onNetworkError(OrderApiApiType type, Throwable throwable, Request request, Object tag) {
        ApiErrorHelpers.showError(null);
        FirebaseLogger.logNetworkError(type.name(), request, throwable);
    }

    @Override
    void onStart(OrderApiApiType type, Request request, Object tag) {

    }
}
