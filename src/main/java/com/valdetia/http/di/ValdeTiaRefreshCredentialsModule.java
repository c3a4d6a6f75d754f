/*
 * Binds the SNAPP_BOX RefreshCredentialsInterceptor that the ValdeTia OkHttpClient injects, built
 * from an AsyncReader, an AsyncWriter and EmitRefreshingUserTokenStateUseCase.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import app.async.AsyncReader;
import app.async.AsyncWriter;

import com.valdetia.common.domain.usecase.EmitRefreshingUserTokenStateUseCase;
import com.valdetia.http.interceptor.RefreshCredentialsInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide valdeTia refresh credential */
@Module
public abstract class ValdeTiaRefreshCredentialsModule implements Factory {
  /**
   * The SNAPP_BOX qualifier keeps this interceptor apart from the SNAPP_CAB one of the same type.
   * The binding is unscoped, so every request for it yields a new instance.
   */
  @Provides
  @Authentication(AuthenticationType.SNAPP_BOX)
  public static RefreshCredentialsInterceptor provideValdeTiaRefreshCredentialsInterceptor(
      AsyncReader asyncReader,
      AsyncWriter asyncWriter,
      EmitRefreshingUserTokenStateUseCase emitRefreshingUserTokenStateUseCase) {
    // ValdeTiaHttpClientModule builds the interceptor.
    return (RefreshCredentialsInterceptor) Preconditions.checkNotNullFromProvides(ValdeTiaHttpClientModule.INSTANCE.createRefreshCredentialsInterceptor(
        asyncReader, asyncWriter, emitRefreshingUserTokenStateUseCase));
  }
}
