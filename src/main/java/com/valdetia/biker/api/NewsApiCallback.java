/*
 * Empty start, result and failure callbacks for the news list call. NewsApiCallbackMapper routes
 * items here, and a subclass overrides what it needs.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.news.News;

import java.util.ArrayList;

import okhttp3.Request;

public class NewsApiCallback {

    public void getNewsListStart(Object uniqueTag, Request request) {
    }

    public void getNewsListResult(ArrayList<News> response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }

    public void getNewsListFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
    }
}
