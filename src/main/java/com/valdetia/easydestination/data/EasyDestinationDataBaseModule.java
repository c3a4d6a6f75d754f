/*
 * Binds the Room EasyDestinationDataBase from the application context, and the DAO provider in
 * this package takes this database as its input, so Dagger builds the database first.
 */
package com.valdetia.easydestination.data;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import android.content.Context;

import com.valdetia.easydestination.data.source.EasyDestinationDataBase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Module for providing RoomDataBase */
@Module
public abstract class EasyDestinationDataBaseModule implements Factory {

    /**
     * PolygonRepositoryModuleKt builds the database; this method only forwards the context.
     */
    @Provides
    public static EasyDestinationDataBase provideEasyDestinationDataBase(@ApplicationContext Context context) {
        // The ApplicationContext qualifier means the application context is passed, not an
        // activity one, and a null result from provideDatabase throws here.
        return Preconditions.checkNotNullFromProvides(PolygonRepositoryModule.DataModule.provideDatabase(context));
    }
}
