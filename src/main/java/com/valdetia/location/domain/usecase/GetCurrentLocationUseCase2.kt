/*
 * Synchronous pass-through to the repository's current location. The result is nullable, so
 * callers must handle having no snapshot.
 */
package com.valdetia.location.domain.usecase

import javax.inject.Inject

import com.valdetia.location.domain.LocationRepository
import location2.LocationSnapshot

class GetCurrentLocationUseCase2 @Inject constructor(
    private val locationRepository: LocationRepository
) {
    fun getCurrentLocation(): LocationSnapshot? {
        return locationRepository.getCurrentLocation()
    }
}
