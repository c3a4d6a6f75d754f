/*
 * Provides the unqualified @Singleton Retrofit over the SNAPP_BOX OkHttpClient;
 * EasyDestinationServiceModule and the SNAPP_BOX_UPLOADER Retrofit both take this unqualified
 * binding.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

import com.valdetia.http.adapter.ValdeTiaMapperCallAdapterFactory;
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide valdeTia retrofit */
@Module
public abstract class ValdeTiaRetrofitModule implements Factory {

  @Provides
  @Singleton
  public static Retrofit provideValdeTiaRetrofit(
      @Authentication(AuthenticationType.SNAPP_BOX) OkHttpClient client,
      GetSelectedServerEnvironmentUseCase getSelectedServerEnvironmentUseCase,
      ValdeTiaMapperCallAdapterFactory valdeTiaMapperCallAdapterFactory,
      Converter.Factory converterFactory) {
    // All four arguments go unchanged to ValdeTiaHttpClientModule.
    return (Retrofit) Preconditions.checkNotNullFromProvides(ValdeTiaHttpClientModule.INSTANCE.provideValdeTiaRetrofit(
        client, getSelectedServerEnvironmentUseCase, valdeTiaMapperCallAdapterFactory, converterFactory));
  }
}
