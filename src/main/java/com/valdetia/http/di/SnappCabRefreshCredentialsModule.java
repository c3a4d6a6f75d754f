/*
 * Binds the SNAPP_CAB RefreshCredentialsInterceptor that SnappCabOkHttpClientModule injects, built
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

/** Provide snappCab refresh credential */
@Module
public abstract class SnappCabRefreshCredentialsModule implements Factory {

  /**
   * Takes the same three inputs as the ValdeTia version, but the interceptor comes from
   * SnappCabHttpClientModule.
   */
  @Provides
  @Authentication(AuthenticationType.SNAPP_CAB)
  public static RefreshCredentialsInterceptor provideSnappCabRefreshCredentialsInterceptor(
      AsyncReader asyncReader,
      AsyncWriter asyncWriter,
      EmitRefreshingUserTokenStateUseCase emitRefreshingUserTokenStateUseCase) {
    // The arguments keep their order: reader, writer, then the use case. The binding is unscoped,
    // so each client that injects it gets its own interceptor instance.
    return (RefreshCredentialsInterceptor) Preconditions.checkNotNullFromProvides(SnappCabHttpClientModule.INSTANCE.createRefreshCredentialsInterceptor(
        asyncReader, asyncWriter, emitRefreshingUserTokenStateUseCase));
  }
}
