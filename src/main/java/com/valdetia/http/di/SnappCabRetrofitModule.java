/*
 * Creates the @Singleton SNAPP_CAB Retrofit from the SNAPP_CAB OkHttpClient, the selected server
 * environment use case, the call adapter factory and the shared converter factory.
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

/** Provide snappCab retrofit client */
@Module
public abstract class SnappCabRetrofitModule implements Factory {

  /**
   * Same four inputs as ValdeTiaRetrofitModule, but
   * SnappCabHttpClientModule.provideSnappCabRetrofit builds the Retrofit.
   */
  @Provides
  @Singleton
  @Authentication(AuthenticationType.SNAPP_CAB)
  public static Retrofit provideSnappCabRetrofit(
      @Authentication(AuthenticationType.SNAPP_CAB) OkHttpClient okHttpClient,
      GetSelectedServerEnvironmentUseCase getSelectedServerEnvironmentUseCase,
      ValdeTiaMapperCallAdapterFactory valdeTiaMapperCallAdapterFactory,
      Converter.Factory converterFactory) {
    // Because of @Singleton, the client and its interceptors are requested once for this Retrofit
    // per component, and later requests reuse the same Retrofit; a null from the builder throws.
    return (Retrofit) Preconditions.checkNotNullFromProvides(SnappCabHttpClientModule.INSTANCE.provideSnappCabRetrofit(okHttpClient, getSelectedServerEnvironmentUseCase, valdeTiaMapperCallAdapterFactory, converterFactory));
  }
}
