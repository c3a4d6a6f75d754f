/*
 * Derives the SNAPP_BOX_UPLOADER Retrofit from an existing Retrofit and the SNAPP_BOX
 * OkHttpClient, using RetrofitTimeoutModule.retrofitInstance.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide ValdeTia custom retrofit */
@Module
public abstract class ValdeTiaCustomRetrofitModule implements Factory {
  @Provides
  @Authentication(AuthenticationType.SNAPP_BOX_UPLOADER)
  public static Retrofit provideValdeTiaCustomRetrofit(
    @Authentication(AuthenticationType.SNAPP_BOX) OkHttpClient client, Retrofit baseRetrofit) {
    // baseRetrofit carries no qualifier, so it resolves to the unqualified binding that
    // ValdeTiaRetrofitModule provides among these modules.
    return (Retrofit) Preconditions.checkNotNullFromProvides(RetrofitTimeoutModule.INSTANCE.retrofitInstance(client, baseRetrofit));
  }
}
