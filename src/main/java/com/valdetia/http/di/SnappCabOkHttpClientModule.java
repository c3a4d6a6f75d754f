/*
 * Builds the SNAPP_CAB OkHttpClient by handing the NO_AUTHENTICATION base client and six
 * interceptors to SnappCabHttpClientModule.createHttpClient. SnappCabRetrofitModule then wraps
 * this client in its singleton Retrofit. The credential interceptors come from the SnappCab
 * credential modules.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import com.valdetia.http.interceptor.AddCredentialsInterceptor;
import com.valdetia.http.interceptor.ErrorReportingInterceptor;
import com.valdetia.http.interceptor.RefreshCredentialsInterceptor;

import com.moczul.ok2curl.CurlInterceptor;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide snappCab okHttp client */
@Module
public abstract class SnappCabOkHttpClientModule implements Factory {

  /**
   * Takes fewer interceptors than the ValdeTia client: no user identity, expired-credentials,
   * device-info or time-offset interceptors.
   */
  @Provides
  @Authentication(AuthenticationType.SNAPP_CAB)
  public static OkHttpClient provideSnappCabOkHttpClient(
      @Authentication(AuthenticationType.NO_AUTHENTICATION) OkHttpClient baseOkHttpClient,
      @Authentication(AuthenticationType.SNAPP_CAB) AddCredentialsInterceptor addCredentialsInterceptor,
      @Authentication(AuthenticationType.SNAPP_CAB) RefreshCredentialsInterceptor refreshCredentialsInterceptor,
      ChuckerInterceptor imageLoader,
      HttpLoggingInterceptor loggingInterceptor,
      CurlInterceptor curlInterceptor,
      ErrorReportingInterceptor errorReportingInterceptor) {
    // Both credential interceptors must carry the SNAPP_CAB qualifier, so Dagger picks the
    // SnappCab credential bindings rather than the SNAPP_BOX pair. There is no @Singleton here, so
    // each injection builds a new client over the shared base client.
    return (OkHttpClient) Preconditions.checkNotNullFromProvides(SnappCabHttpClientModule.INSTANCE.createHttpClient(
        baseOkHttpClient,
        addCredentialsInterceptor,
        refreshCredentialsInterceptor,
        imageLoader,
        loggingInterceptor,
        curlInterceptor,
        errorReportingInterceptor));
  }
}
