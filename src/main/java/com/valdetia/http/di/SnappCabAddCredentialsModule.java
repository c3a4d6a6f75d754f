package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import app.async.AsyncReader;

import com.valdetia.http.interceptor.AddCredentialsInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide snappCab add credential */
@Module
public abstract class SnappCabAddCredentialsModule implements Factory {

  /**
   * Same shape as the ValdeTia version, but the interceptor comes from SnappCabHttpClientModule.
   */
  @Provides
  @Authentication(AuthenticationType.SNAPP_CAB)
  public static AddCredentialsInterceptor provideSnappCabAddCredentialsInterceptor(
      AsyncReader asyncReader) {
    return (AddCredentialsInterceptor) Preconditions.checkNotNullFromProvides(SnappCabHttpClientModule.INSTANCE.createAddCredentialsInterceptor(asyncReader));
  }
}
