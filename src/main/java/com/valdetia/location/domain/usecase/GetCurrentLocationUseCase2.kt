package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.LocationRepository
import location2.LocationSnapshot

class GetCurrentLocationUseCase2(
    private val locationRepository: LocationRepository
) {
    /**
     * Null when the repository has no current location, so callers must handle that.
     */
    fun getCurrentLocation(): LocationSnapshot? {
        return locationRepository.getCurrentLocation()
    }
}
