/*
 * Dagger module that builds the AppMenuApi Retrofit service from the graph's Retrofit instance;
 * checkNotNullFromProvides throws if the provider returns null, so null never enters the graph.
 */
package com.valdetia.appmenu.data;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@Module
public abstract class AppMenuDataModule implements dagger.internal.Factory {
    
    @Provides
    public static com.valdetia.appmenu.data.source.AppMenuApi provideAppMenuApi(Retrofit retrofit) {
        return (com.valdetia.appmenu.data.source.AppMenuApi) Preconditions.checkNotNullFromProvides(AppMenuServiceProvider.Companion.createRemoteService(retrofit));
    }
}
