/*
 * Hooks an order publisher can call on start, success, network error and HTTP error. Each is
 * empty, and being package-private they are overridable only within this package.
 */
package com.valdetia.biker.api;

import okhttp3.Request;
import okhttp3.ResponseBody;

public class OrderApiApiHandler {
    void onStart(OrderApiApiType apiType, Request request, Object uniqueTag) {
    }

    void onNetworkError(OrderApiApiType apiType, Throwable throwable, Request request, Object uniqueTag) {
    }

    void onSuccess(OrderApiApiType apiType, Object response, retrofit2.Response retrofitResponse, Request request, Object uniqueTag) {
    }

    void onHttpError(OrderApiApiType apiType, ResponseBody errorBody, retrofit2.Response retrofitResponse, Request request, Object uniqueTag) {
    }
}
