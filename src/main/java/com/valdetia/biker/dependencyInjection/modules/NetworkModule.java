/*
 * Builds the networking objects the app injects: Retrofit-backed publishers for the news, order,
 * tracking, biker and Mahmul services, a Gson converter and Retrofit, a receiver wrapping the
 * biker publisher, and a Fetch download manager. Each publisher method takes the same path: choose
 * a base URL from BuildConfiguration or AppPreferences, build a fresh OkHttpClient through
 * createHttpClientBuilder, attach a default Gson converter, then create and wrap the API
 * interface. Because each publisher gets its own client, publishers share no connection pool or
 * interceptors.
 */
package com.valdetia.biker.dependencyInjection.modules;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.valdetia.biker.api.BikerApi;
import com.valdetia.biker.api.BikerApiPublisher;
import com.valdetia.biker.api.HeaderInterceptor;
import com.valdetia.biker.api.MahmulApi;
import com.valdetia.biker.api.MahmulApiPublisher;
import com.valdetia.biker.api.NewsApi;
import com.valdetia.biker.api.NewsApiPublisher;
import com.valdetia.biker.api.OrderApi;
import com.valdetia.biker.api.OrderApiPublisher;
import com.valdetia.biker.api.RefreshTokenInterceptor;
import com.valdetia.biker.api.TokenAuthenticator;
import com.valdetia.biker.api.TrackingApi;
import com.valdetia.biker.api.TrackingApiPublisher;
import com.valdetia.biker.api.controller.BikerApiGeneralReceiver;
import com.valdetia.biker.application.preferences.AppPreferences;
import com.valdetia.bikerapp.BuildConfiguration;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;

import dagger.Provides;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A dependency injection module which its job is providing all objects
 * related to network
 *
 * @see AppPreferences
 * @see dagger.Module
 */
@dagger.Module
public class NetworkModule {

    @Provides
    @Singleton
    Gson gson() {
        return new Gson();
    }

    @Provides
    @Singleton
    NewsApiPublisher newsApiPublisher(AppPreferences preferences, Application application) {
        // NEWS_BASE_URL is fixed at build time, unlike the order, tracking and biker URLs, which
        // come from AppPreferences.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfiguration.NEWS_BASE_URL)
                .client(createHttpClientBuilder(application, preferences).build())
                .addConverterFactory(GsonConverterFactory.create()).build();

        return new NewsApiPublisher(retrofit.create(NewsApi.class));
    }

    @Provides
    @Singleton
    OrderApiPublisher orderApiPublisher(AppPreferences preferences, Application application) {
        // The URL is read from preferences once, when this singleton is first provided, so later
        // changes to the preference do not reach the built publisher; Retrofit rejects a base URL
        // that does not end in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(preferences.getOrderServiceUrl())
                .client(createHttpClientBuilder(application, preferences).build())
                .addConverterFactory(GsonConverterFactory.create()).build();

        return new OrderApiPublisher(retrofit.create(OrderApi.class));
    }

    @Provides
    @Singleton
    TrackingApiPublisher trackingApiPublisher(AppPreferences preferences, Application application) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(preferences.getTrackingServiceUrl())
                .client(createHttpClientBuilder(application, preferences).build())
                .addConverterFactory(GsonConverterFactory.create()).build();

        return new TrackingApiPublisher(retrofit.create(TrackingApi.class));
    }

    /**
     * Wraps the injected Gson; only retrofit() below uses this converter, while the publishers
     * call GsonConverterFactory.create() with a default Gson.
     */
    @Provides
    @Singleton
    GsonConverterFactory gsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    /**
     * Only this Retrofit registers the RxJava2 call adapter and takes an injected OkHttpClient
     * instead of one from createHttpClientBuilder; its base URL is a fixed literal, not a
     * preference.
     */
    @Provides
    @Singleton
    Retrofit retrofit(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        return new Retrofit.Builder()
                .baseUrl("http://dev.api.example/v1/")
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    /**
     * Returns an unbuilt builder so callers invoke build(); each call makes a new pool and new
     * interceptor objects, so clients from separate calls share no state.
     */
    private OkHttpClient.Builder createHttpClientBuilder(Context context, AppPreferences appPreferences) {
        // Keeps at most one idle connection and evicts it after 30 seconds unused.
        ConnectionPool connectionPool = new ConnectionPool(1, 30, TimeUnit.SECONDS);

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order added, so RefreshTokenInterceptor sees
        // each request before HeaderInterceptor does and sees the response after it.
        okHttpClientBuilder.addInterceptor(new RefreshTokenInterceptor());

        okHttpClientBuilder.addInterceptor(new HeaderInterceptor());
        okHttpClientBuilder.proxy(getNetworkProxy(appPreferences));
        // OkHttp calls the authenticator when a response demands credentials, such as a 401.
        okHttpClientBuilder.authenticator(new TokenAuthenticator());

        // A call fails with a timeout if no data arrives for 30 seconds, or if opening the
        // connection takes longer than 30 seconds.
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okHttpClientBuilder.connectionPool(connectionPool);

        return okHttpClientBuilder;
    }

    public static Proxy getNetworkProxy(AppPreferences appPreferences) {
        // the configured proxy is read but not applied; requests always go direct
        appPreferences.getEnvironmentProxy();

        return Proxy.NO_PROXY;
    }

    @Provides
    @Singleton
    BikerApiPublisher bikerApiPublisher(AppPreferences preferences, Application application) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(preferences.getBikerServiceUrl())
                .client(createHttpClientBuilder(application, preferences).build())
                .addConverterFactory(GsonConverterFactory.create()).build();

        return new BikerApiPublisher(retrofit.create(BikerApi.class));
    }

    @Provides
    @Singleton
    MahmulApiPublisher mahmulApiPublisher(AppPreferences preferences, Application application) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfiguration.MAHMUL_BASE_URL)
                .client(createHttpClientBuilder(application, preferences).build())
                .addConverterFactory(GsonConverterFactory.create()).build();

        return new MahmulApiPublisher(retrofit.create(MahmulApi.class));
    }

    @Provides
    @Singleton
    BikerApiGeneralReceiver bikerApiGeneralReceiver(BikerApiPublisher bikerApiPublisher, AppPreferences appPreferences){
        return new BikerApiGeneralReceiver(bikerApiPublisher, appPreferences);
    }


    @Singleton
    @Provides
    Fetch fetch(Application application){
        // At most three downloads run at once.
        FetchConfiguration fetchConfiguration = new FetchConfiguration.Builder(application)
                .setDownloadConcurrentLimit(3)
                .build();
        Fetch fetch = Fetch.Impl.getInstance(fetchConfiguration);

        return fetch;
    }

}
