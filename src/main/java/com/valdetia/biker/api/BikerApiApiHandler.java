/*
 * Base class with four empty callbacks for the request lifecycle: start, successful response,
 * error response and failure. Each receives the call's BikerApiApiType, the OkHttp request and an
 * origin object; being package-private, they can be overridden only from this package.
 */
package com.valdetia.biker.api;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class BikerApiApiHandler {

    void onResponse(BikerApiApiType type, Object body, Response response, Request request, Object originObject) {
    }

    void onFailure(BikerApiApiType type, Throwable throwable, Request request, Object originObject) {
    }

    void onRequestStart(BikerApiApiType type, Request request, Object originObject) {

    }

    void onErrorResponse(BikerApiApiType type, ResponseBody errorBody, Response response, Request request, Object originObject) {
    }
}
