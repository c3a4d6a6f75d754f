/*
 * Drives the news list screen by requesting news from newsApi with the arguments 100 and 0 on
 * attach and turning on the loading flag. The list is exposed as LiveData, and both back and
 * closeClick defer to onBackPressed.
 */
package com.valdetia.biker.viewmodel.activity;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valdetia.biker.activity.NewsListActivity;
import com.valdetia.biker.api.NewsApiCallback;
import com.valdetia.biker.model.news.News;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;

public class NewsListActivityVM extends BaseViewModel<NewsListActivity> {
    /**
     * Mutable only inside the class; getNewsList returns it as read-only LiveData, so observers
     * cannot post values.
     */
    MutableLiveData<ArrayList<News>> newsList;
    public Activity activity;

    public NewsListActivityVM(NewsListActivity view) {
        super(view);
        newsList = new MutableLiveData<>();
        this.activity = view;
    }

    @Override
    public void attach() {
        super.attach();
        // Set before the request so loading shows while it is in flight; nothing in this class
        // turns it off.
        view.binding.setLoading(true);
        newsApi.getNewsList(newsApiMapper, 100, 0);

    }

    @Override
    protected NewsApiCallback getNewsApiCallback() {
        // Replies to the news request go to this NewsListApiCallback, which is bound to this
        // instance.
        return new NewsListApiCallback(this);
    }

    public void back(View v) {
      view.onBackPressed();
    }

    public LiveData<ArrayList<News>> getNewsList() {
        return newsList;
    }

    public void closeClick(View v) {
        view.onBackPressed();
    }
}
