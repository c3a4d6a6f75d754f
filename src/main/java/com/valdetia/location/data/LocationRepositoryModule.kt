package com.valdetia.location.data

import com.valdetia.location.data.repository.ManualLocationRepositoryImpl
import com.valdetia.location.domain.ManualLocationRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the location data layer's repository implementations to their domain interfaces.
 */
@Module
internal abstract class LocationRepositoryModule {

    @Binds
    abstract fun bindManualLocationRepository(impl: ManualLocationRepositoryImpl): ManualLocationRepository
}
