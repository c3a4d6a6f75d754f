/*
 * Dagger module that supplies SplashApi: the provider method builds the API from an injected
 * Retrofit instance through AppUpdateApiProvider's companion and throws NullPointerException if
 * that yields null.
 */
package com.valdetia.splash.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import com.valdetia.splash.data.source.SplashApi;

@Module
public abstract class SplashDataProvider implements dagger.internal.Factory {
    @Provides
    public static SplashApi provideSplashApi(Retrofit retrofit) {
        return (SplashApi) Preconditions.checkNotNullFromProvides(AppUpdateApiProvider.Companion.createApi(retrofit));
    }
}
