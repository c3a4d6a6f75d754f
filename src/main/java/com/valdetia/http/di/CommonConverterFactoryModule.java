package com.valdetia.http.di;

import json.Json;

import retrofit2.Converter;

import inject.Checks;
import inject.Factory;

/** Provide common converter */
public abstract class CommonConverterFactoryModule implements Factory {

  /**
   * CommonHttpClientModule creates the converter factory from the Json passed in.
   */
  public static Converter.Factory provideCommonConverterFactory(Json json) {
    return (Converter.Factory) Checks.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideConverterFactory(json));
  }
}
