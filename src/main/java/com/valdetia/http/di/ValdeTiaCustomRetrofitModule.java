package com.valdetia.http.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide ValdeTia custom retrofit */
public abstract class ValdeTiaCustomRetrofitModule implements Factory {
  /**
   * Derives from an existing Retrofit and client instead of building one, so both must be provided
   * first.
   */
  public static Retrofit provideValdeTiaCustomRetrofit(
    OkHttpClient client, Retrofit baseRetrofit) {
    return (Retrofit) Preconditions.checkNotNullFromProvides(RetrofitTimeoutModule.INSTANCE.withLongTimeouts(client, baseRetrofit));
  }
}
