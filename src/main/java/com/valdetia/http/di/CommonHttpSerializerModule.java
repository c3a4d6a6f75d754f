/*
 * Supplies the kotlinx Json instance from CommonHttpClientModule, and CommonConverterFactoryModule
 * turns it into the converter factory; a null result throws.
 */
package com.valdetia.http.di;

import dagger.Module;
import dagger.Provides;

import kotlinx.serialization.json.Json;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Provide common serializer */
@Module
public abstract class CommonHttpSerializerModule implements Factory {
  @Provides
  public static Json provideCommonSerializer() {
    return (Json) Preconditions.checkNotNullFromProvides(CommonHttpClientModule.INSTANCE.provideJson());
  }
}
