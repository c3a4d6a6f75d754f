package com.valdetia.support.mytickets.data;

import retrofit2.Retrofit;

import invoice.ApiComponent;
import invoice.ResponseParser;

public abstract class MyTicketsApiFactory implements ApiComponent {
    /**
     * Each call delegates to the provider again; nothing is stored in this factory.
     */
    public static MyTicketsApi create(Retrofit retrofit) {
        return ResponseParser.requireNonNull(MyTicketsServiceProvider.Companion.provideApi(retrofit));
    }
}
