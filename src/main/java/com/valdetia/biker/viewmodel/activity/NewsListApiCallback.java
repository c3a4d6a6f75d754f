package com.valdetia.biker.viewmodel.activity;

import com.valdetia.biker.api.NewsApiCallback;
import com.valdetia.biker.model.news.News;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * The news list screen's answers: the list goes to the view model's live data, whose observer
 * fills the list and ends the loading; a failure only ends the loading.
 */
public class NewsListApiCallback extends NewsApiCallback {
    private final NewsListActivityVM viewModel;

    public NewsListApiCallback(NewsListActivityVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void getNewsListResult(ArrayList<News> response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
        viewModel.newsList.setValue(response);
    }

    @Override
    public void getNewsListFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
        viewModel.view.binding.setLoading(false);
    }
}
