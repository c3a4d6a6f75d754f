/*
 * Hilt binding that hands out the PolygonDao by passing the injected EasyDestinationDataBase to
 * PolygonRepositoryModule.DataModule.provideDao.
 */
package com.valdetia.easydestination.data;

import dagger.Module;
import dagger.Provides;

import com.valdetia.easydestination.data.source.EasyDestinationDataBase;

import polygon.PolygonDao;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Module for providing PolygonDao */
@Module
public abstract class EasyDestinationDaoModule implements Factory {

    @Provides
    public static PolygonDao provideEasyDestinationDao(EasyDestinationDataBase easyDestinationDataBase) {
        // checkNotNullFromProvides throws if provideDao returns null, so injection fails at once
        // rather than delivering a null DAO.
        return Preconditions.checkNotNullFromProvides(PolygonRepositoryModule.DataModule.provideDao(easyDestinationDataBase));
    }
}
