/*
 * Assembles the NO_AUTHENTICATION Retrofit from the base OkHttpClient, a credentials interceptor,
 * the device-info interceptor, the server environment lookup, the call adapter factory and the
 * converter factory. All of these go to CommonHttpClientModule.provideNoAuthenticationRetrofit.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import com.valdetia.http.adapter.ValdeTiaMapperCallAdapterFactory;
import com.valdetia.http.environment.GetSelectedServerEnvironmentUseCase;
import com.valdetia.http.interceptor.AddCredentialsInterceptor;
import com.valdetia.http.interceptor.DeviceInfoInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common retrofit client */
@Module
public abstract class CommonRetrofitModule implements Factory {

  @Provides
  @Authentication(AuthenticationType.NO_AUTHENTICATION)
  public static Retrofit provideCommonRetrofit(
      @Authentication(AuthenticationType.NO_AUTHENTICATION) OkHttpClient client,
      @Authentication(AuthenticationType.SNAPP_BOX) AddCredentialsInterceptor addCredentialsInterceptor,
      GetSelectedServerEnvironmentUseCase getSelectedServerEnvironmentUseCase,
      DeviceInfoInterceptor deviceInfoInterceptor,
      ValdeTiaMapperCallAdapterFactory valdeTiaMapperCallAdapterFactory,
      Converter.Factory converterFactory) {
    // The credentials interceptor passed here is the SNAPP_BOX binding from
    // ValdeTiaAddCredentialsModule; what the builder does with each argument happens inside
    // CommonHttpClientModule.
    return (Retrofit) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideNoAuthenticationRetrofit(
        client,
        addCredentialsInterceptor,
        getSelectedServerEnvironmentUseCase,
        deviceInfoInterceptor,
        valdeTiaMapperCallAdapterFactory,
        converterFactory));
  }
}
