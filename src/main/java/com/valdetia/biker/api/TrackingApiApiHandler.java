/*
 * Base hook class for tracking-call events, with empty default methods for start, success, HTTP
 * error and network error. Subclasses override only the events they need, and because the methods
 * are package-private, the overrides must live in this package.
 */
package com.valdetia.biker.api;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class TrackingApiApiHandler {
    void onSuccess(TrackingApiApiType type, Object data, Response response, Request request, Object tag) {
    }

    void onNetworkError(TrackingApiApiType type, Throwable throwable, Request request, Object tag) {
    }

    void onStart(TrackingApiApiType type, Request request, Object tag) {
    }

    void onHttpError(TrackingApiApiType type, ResponseBody body, Response response, Request request, Object tag) {
    }
}
