/*
 * Resolves a ProviderResult from the location repository, returning Success directly when it
 * reports enabled.
 */
package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.LocationRepository
import javax.inject.Inject
import location2.ProviderResult

class GetCurrentLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
) {
    suspend fun getLocation(): ProviderResult {
        // Otherwise the outcome of fetchLocation is passed through.
        return if (locationRepository.isEnabled()) {
            ProviderResult.Success
        } else {
            locationRepository.fetchLocation()
        }
    }
}
