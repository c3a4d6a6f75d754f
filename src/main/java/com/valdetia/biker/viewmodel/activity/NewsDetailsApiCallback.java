package com.valdetia.biker.viewmodel.activity;

import com.valdetia.biker.api.NewsApiCallback;
import com.valdetia.biker.model.news.News;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * The news details screen's answers: the list goes to the view model's live data, and either
 * answer ends the loading that attach turned on.
 */
public class NewsDetailsApiCallback extends NewsApiCallback {
    private final NewsDetailsActivityVM viewModel;

    public NewsDetailsApiCallback(NewsDetailsActivityVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void getNewsListResult(ArrayList<News> response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
        viewModel.newsList.setValue(response);
        viewModel.view.binding.setLoading(false);
    }

    @Override
    public void getNewsListFailure(Object response, Request request, Object uniqueTag, retrofit2.Response retrofitResponse) {
        viewModel.view.binding.setLoading(false);
    }
}
