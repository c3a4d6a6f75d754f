/*
 * Turns each news item into a NewsApiCallback call, choosing the method by the item's call type
 * and state.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.news.News;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class NewsApiCallbackMapper implements Consumer<NewsApiApiItem> {

    private NewsApiCallback callback;

    public NewsApiCallbackMapper(NewsApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(NewsApiApiItem m) throws Exception {
        switch (m.type) {
            case getNewsList:
                switch (m.state) {
                    case FAILURE:
                        callback.getNewsListFailure(m.data, m.request, m.tag, m.response);
                        break;
                    case SUCCESS:
                        // The cast checks only ArrayList, because of erasure, so elements of
                        // another type fail later when they are read.
                        callback.getNewsListResult((ArrayList<News>) m.data, m.request, m.tag, m.response);
                        break;
                    case START:
                        // START items carry the tag as data, so data is passed as the tag
                        // argument; there is no response yet.
                        callback.getNewsListStart(m.data, m.request);
                        break;
                }
                break;
        }

    }
}
