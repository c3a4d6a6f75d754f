package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.LocationRepository
import location2.LocationState

class FetchLocationUseCase(
    private val locationRepository: LocationRepository
) {

    /**
     * Suspends and returns the repository's state unchanged, with no mapping or retry here.
     */
    suspend fun fetchLocation(): LocationState {
        return locationRepository.fetchLocation();
    }
}
