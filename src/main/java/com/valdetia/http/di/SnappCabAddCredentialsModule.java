package com.valdetia.http.di;

import app.async.AsyncReader;

import com.valdetia.http.interceptor.AddCredentialsInterceptor;

import inject.Checks;
import inject.Factory;

/** Provide snappCab add credential */
public abstract class SnappCabAddCredentialsModule implements Factory {

  /**
   * Same shape as the ValdeTia version, but the interceptor comes from SnappCabHttpClientModule.
   */
  public static AddCredentialsInterceptor provideSnappCabAddCredentialsInterceptor(
      AsyncReader asyncReader) {
    return (AddCredentialsInterceptor) Checks.checkNotNullFromProvides(SnappCabHttpClientModule.INSTANCE.createAddCredentialsInterceptor(asyncReader));
  }
}
