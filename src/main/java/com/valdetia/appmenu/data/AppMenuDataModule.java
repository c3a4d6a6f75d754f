package com.valdetia.appmenu.data;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public abstract class AppMenuDataModule implements dagger.internal.Factory {
    
    /**
     * Creates the menu API on the Retrofit instance passed in.
     */
    public static com.valdetia.appmenu.data.source.AppMenuApi provideAppMenuApi(Retrofit retrofit) {
        return (com.valdetia.appmenu.data.source.AppMenuApi) Preconditions.checkNotNullFromProvides(AppMenuServiceProvider.factory.build(retrofit));
    }
}
