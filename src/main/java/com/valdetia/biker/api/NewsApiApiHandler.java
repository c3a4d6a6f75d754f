/*
 * Hooks the news publisher calls on start, success and both kinds of failure. Each is empty, and
 * being package-private they can be overridden only from this package.
 */
package com.valdetia.biker.api;

import okhttp3.Request;
import okhttp3.ResponseBody;

public class NewsApiApiHandler {
    void onStart(NewsApiApiType apiType, Request request, Object uniqueTag) {
    }

    void onFailure(NewsApiApiType apiType, Throwable throwable, Request request, Object uniqueTag) {
    }

    void onSuccess(NewsApiApiType apiType, Object response, retrofit2.Response retrofitResponse, Request request, Object uniqueTag) {
    }

    void onFailure(NewsApiApiType apiType, ResponseBody errorBody, retrofit2.Response retrofitResponse, Request request, Object uniqueTag) {
    }
}
