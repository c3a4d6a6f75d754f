package com.valdetia.appmenu.data;

import retrofit2.Retrofit;

import zs.e;

public abstract class AppMenuDataModule implements zs.b_2 {
    
    /**
     * Creates the menu API on the Retrofit instance passed in.
     */
    public static com.valdetia.appmenu.data.source.AppMenuApi provideAppMenuApi(Retrofit retrofit) {
        return (com.valdetia.appmenu.data.source.AppMenuApi) e.d(AppMenuServiceProvider.factory.build(retrofit));
    }
}
