package com.valdetia.http.di;

import json.Json;

import inject.Checks;
import inject.Factory;

/** Provide common serializer */
public abstract class CommonHttpSerializerModule implements Factory {
  /**
   * CommonConverterFactoryModule needs a Json of this type to build its converter factory.
   */
  public static Json provideCommonSerializer() {
    return (Json) Checks.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideJson());
  }
}
