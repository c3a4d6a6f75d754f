/*
 * Fetches the news list once the view attaches and hands the received list straight to the
 * fragment. A failed fetch is ignored, so the view keeps whatever it showed before.
 */
package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.api.NewsApiCallback;
import com.valdetia.biker.fragment.NewsFragment;
import com.valdetia.biker.model.news.News;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;

import okhttp3.Request;

import retrofit2.Response;

public class NewsFragmentVM extends BaseViewModel<NewsFragment> {

    public NewsFragmentVM(NewsFragment view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
        newsApi.getNewsList(newsApiMapper, 100, 0);
    }

    @Override
    protected NewsApiCallback getNewsApiCallback() {
        return new NewsApiCallback() {
            @Override
            public void getNewsListResult(ArrayList<News> res, Request request, Object requestHolder, Response response) {
                // The list is passed on unchanged, with no filtering here.
                view.showNewsList(res);
            }

            @Override
            public void getNewsListFailure(Object requestHolder, Request request, Object error, Response response) {

            }
        };
    }
}
