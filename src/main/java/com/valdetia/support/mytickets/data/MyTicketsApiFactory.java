package com.valdetia.support.mytickets.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import invoice.ApiComponent;
import invoice.ResponseParser;

@Module
public abstract class MyTicketsApiFactory implements ApiComponent {
    /**
     * Each call delegates to the provider again; nothing is stored in this factory.
     */
    @Provides
    public static MyTicketsApi create(Retrofit retrofit) {
        return ResponseParser.requireNonNull(MyTicketsServiceProvider.Companion.createService(retrofit));
    }
}
