package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common image loader */
@Module
public abstract class CommonHttpClientProviderModule implements Factory {

  /**
   * Builds nothing itself. The ChuckerInterceptor comes from CommonHttpClientModule, using the context.
   */
  @Provides
  public static ChuckerInterceptor provideCommonHttpClient(@ApplicationContext Context context) {
    return (ChuckerInterceptor) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideChuckerInterceptor(context));
  }
}
