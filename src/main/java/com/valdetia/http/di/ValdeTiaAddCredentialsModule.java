/*
 * Binds the SNAPP_BOX AddCredentialsInterceptor, built from an AsyncReader by
 * ValdeTiaHttpClientModule.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import app.async.AsyncReader;

import com.valdetia.http.interceptor.AddCredentialsInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide valdeTia add credentials */
@Module
public abstract class ValdeTiaAddCredentialsModule implements Factory {

  /**
   * Two consumers take this qualified binding: the SNAPP_BOX OkHttpClient provider and
   * CommonRetrofitModule's NO_AUTHENTICATION Retrofit.
   */
  @Provides
  @Authentication(AuthenticationType.SNAPP_BOX)
  public static AddCredentialsInterceptor provideValdeTiaAddCredentialsInterceptor(
      AsyncReader asyncReader) {
    return (AddCredentialsInterceptor) Preconditions.checkNotNullFromProvides(ValdeTiaHttpClientModule.INSTANCE.createAddCredentialsInterceptor(asyncReader));
  }
}
