package com.valdetia.support.calrelin.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import invoice.ApiComponent;
import invoice.ResponseParser;

@Module
public abstract class CalreLinApiFactory implements ApiComponent {
   /**
    * Each call delegates to the provider again; this factory keeps no reference to the result.
    */
   @Provides
   public static CalreLinApi create(Retrofit retrofit) {
      return ResponseParser.requireNonNull(CalreLinServiceProvider.Factory.createService(retrofit));
   }
}
