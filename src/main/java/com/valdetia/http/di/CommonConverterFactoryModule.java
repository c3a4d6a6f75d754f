/*
 * Builds the shared Retrofit Converter.Factory from the injected Json serializer via
 * CommonHttpClientModule; the Retrofit providers in this package take it as converterFactory.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common converter */
@Module
public abstract class CommonConverterFactoryModule implements Factory {

  @Provides
  public static Converter.Factory provideCommonConverterFactory(Json json) {
    return (Converter.Factory) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideConverterFactory(json));
  }
}
