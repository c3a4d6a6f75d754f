package com.valdetia.tracking.domain.usecase

import kotlinx.coroutines.flow.Flow
import location.state.LocationProviderConfig
import app.tracking.RemoteTrackingSource
import javax.inject.Inject

class TrackingSendFlowUseCase @Inject constructor(
    private val trackingSendRepository: RemoteTrackingSource,
) {
    /**
     * Returns the repository's flow as is, with no mapping or filtering.
     */
    // The Java contract returns a raw Flow; its items are LocationProviderConfig.
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<LocationProviderConfig> = trackingSendRepository.observeEvents() as Flow<LocationProviderConfig>
}
