package com.valdetia.tracking.domain.usecase

import kotlinx.coroutines.flow.Flow
import location.state.LocationProviderConfig
import app.tracking.RemoteTrackingSource

class TrackingSendFlowUseCase constructor(
    private val trackingSendRepository: RemoteTrackingSource,
) {
    /**
     * Returns the repository's flow as is, with no mapping or filtering.
     */
    fun observe(): Flow<LocationProviderConfig> = trackingSendRepository.observeEvents()
}
