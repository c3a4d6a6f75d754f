/*
 * Builds the SNAPP_BOX OkHttpClient by passing the NO_AUTHENTICATION base client and ten
 * interceptors to ValdeTiaHttpClientModule.createHttpClient. It is the client behind both
 * ValdeTiaRetrofitModule's Retrofit and the SNAPP_BOX_UPLOADER Retrofit.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import com.valdetia.http.interceptor.AddCredentialsInterceptor;
import com.valdetia.http.interceptor.AddUserIdentityInterceptor;
import com.valdetia.http.interceptor.DeviceInfoInterceptor;
import com.valdetia.http.interceptor.ErrorReportingInterceptor;
import com.valdetia.http.interceptor.PreventExpiredCredentialsInterceptor;
import com.valdetia.http.interceptor.RefreshCredentialsInterceptor;
import com.valdetia.http.interceptor.TimeOffsetInterceptor;

import com.moczul.ok2curl.CurlInterceptor;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide valdeTia okhttp client */
@Module
public abstract class ValdeTiaOkHttpClientModule implements Factory {

  @Provides
  @Authentication(AuthenticationType.SNAPP_BOX)
  public static OkHttpClient provideValdeTiaOkHttpClient(
      @Authentication(AuthenticationType.NO_AUTHENTICATION) OkHttpClient baseOkHttpClient,
      @Authentication(AuthenticationType.SNAPP_BOX) AddCredentialsInterceptor addCredentialsInterceptor,
      @Authentication(AuthenticationType.SNAPP_BOX) RefreshCredentialsInterceptor refreshCredentialsInterceptor,
      AddUserIdentityInterceptor addUserIdentityInterceptor,
      PreventExpiredCredentialsInterceptor preventExpiredCredentialsInterceptor,
      DeviceInfoInterceptor deviceInfoInterceptor,
      TimeOffsetInterceptor timeOffsetInterceptor,
      ChuckerInterceptor imageLoader,
      HttpLoggingInterceptor loggingInterceptor,
      CurlInterceptor curlInterceptor,
      ErrorReportingInterceptor errorReportingInterceptor) {
    // Only the two credential interceptors are qualified SNAPP_BOX. The rest are unqualified
    // bindings shared with other clients; for example, the SNAPP_CAB client also injects the
    // Chucker, logging, curl and error-reporting interceptors.
    return (OkHttpClient) Preconditions.checkNotNullFromProvides(ValdeTiaHttpClientModule.INSTANCE.createHttpClient(
        baseOkHttpClient,
        addCredentialsInterceptor,
        refreshCredentialsInterceptor,
        addUserIdentityInterceptor,
        preventExpiredCredentialsInterceptor,
        deviceInfoInterceptor,
        timeOffsetInterceptor,
        imageLoader,
        loggingInterceptor,
        curlInterceptor,
        errorReportingInterceptor));
  }
}
