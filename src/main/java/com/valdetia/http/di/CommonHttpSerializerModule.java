package com.valdetia.http.di;

import kotlinx.serialization.json.Json;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common serializer */
public abstract class CommonHttpSerializerModule implements Factory {
  /**
   * CommonConverterFactoryModule needs a Json of this type to build its converter factory.
   */
  public static Json provideCommonSerializer() {
    return (Json) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideJson());
  }
}
