/*
 * Dagger module that supplies MyTicketsApi from the injected Retrofit through
 * MyTicketsServiceProvider.Companion.createService; if that returns null, checkNotNullFromProvides
 * throws instead of injecting null.
 */
package com.valdetia.support.mytickets.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Module
public abstract class MyTicketsApiFactory implements Factory {
    @Provides
    public static MyTicketsApi create(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(MyTicketsServiceProvider.Companion.createService(retrofit));
    }
}
