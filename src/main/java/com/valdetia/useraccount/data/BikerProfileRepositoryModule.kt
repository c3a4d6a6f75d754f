package com.valdetia.useraccount.data

import app.analytics2.ItemActions
import app.analytics2.Paginator
import app.analytics2.ReservationApi
import dagger.Binds
import dagger.Module

/**
 * Binds the biker profile repository implementation to the interface its use cases take.
 */
@Module
internal abstract class BikerProfileRepositoryModule {

    @Binds
    abstract fun bindBikerProfileRepository(impl: BikerProfileRepositoryImpl): ReservationApi

    @Binds
    abstract fun bindVehicleInfoRepository(impl: VehicleInfoRepositoryImpl): ItemActions

    @Binds
    abstract fun bindRequestStatusRepository(impl: RequestStatusRepositoryImpl): Paginator
}
