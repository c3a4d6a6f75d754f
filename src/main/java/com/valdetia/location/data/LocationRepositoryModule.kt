package com.valdetia.location.data

import app.handlers.ActionHandler
import app.handlers.Loader
import app.handlers.TrackingSecurityUtils
import com.valdetia.biker.common.seguridad.SeguridadImpl
import com.valdetia.biker.common.seguridad.SeguridadOfferActionImpl
import com.valdetia.biker.common.seguridad.TrackingSeguridadImpl
import com.valdetia.location.data.repository.LocationRepositoryImpl
import com.valdetia.location.data.repository.ManualLocationRepositoryImpl
import com.valdetia.location.domain.LocationRepository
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

    @Binds
    abstract fun bindLocationRepository(impl: LocationRepositoryImpl): LocationRepository

    @Binds
    abstract fun bindTrackingSecurityUtils(impl: TrackingSeguridadImpl): TrackingSecurityUtils

    @Binds
    abstract fun bindLoader(impl: SeguridadImpl): Loader

    @Binds
    abstract fun bindOfferActionHandler(impl: SeguridadOfferActionImpl): ActionHandler
}
