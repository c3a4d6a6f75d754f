/*
 * Dagger module that builds CalreLinApi from the injected Retrofit through
 * CalreLinServiceProvider.Factory.createService, and throws if that call returns null.
 */
package com.valdetia.support.calrelin.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class CalreLinApiFactory implements Factory {
   @Provides
   public static CalreLinApi create(Retrofit retrofit) {
      return Preconditions.checkNotNullFromProvides(CalreLinServiceProvider.Factory.createService(retrofit));
   }
}
