package com.valdetia.splash.data;

import retrofit2.Retrofit;

import zs.e;

import com.valdetia.splash.data.source.SplashApi;

public abstract class SplashDataProvider implements zs.b_2 {
    /**
     * The cast throws ClassCastException if the created object is not a SplashApi.
     */
    public static SplashApi provideSplashApi(Retrofit retrofit) {
        return (SplashApi) e.d(AppUpdateApiProvider.FACTORY.create(retrofit));
    }
}
