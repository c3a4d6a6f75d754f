package com.valdetia.easydestination.data;

import android.content.Context;

import com.valdetia.easydestination.data.source.EasyDestinationDataBase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Module for providing RoomDataBase */
public abstract class EasyDestinationDataBaseModule implements Factory {

    /**
     * PolygonRepositoryModuleKt builds the database; this method only forwards the context and
     * casts the result.
     */
    public static EasyDestinationDataBase provideEasyDestinationDataBase(Context context) {
        return (EasyDestinationDataBase) Preconditions.checkNotNullFromProvides(PolygonRepositoryModuleKt.INSTANCE.provideEasyDestinationDataBase(context));
    }
}
