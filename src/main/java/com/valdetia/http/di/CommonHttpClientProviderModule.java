package com.valdetia.http.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common image loader */
public abstract class CommonHttpClientProviderModule implements Factory {

  /**
   * Builds nothing itself. The ChuckerInterceptor comes from CommonHttpClientModule, using the context.
   */
  public static ChuckerInterceptor provideCommonHttpClient(Context context) {
    return (ChuckerInterceptor) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideChuckerInterceptor(context));
  }
}
