/*
 * Moves the stored manual location to new coordinates and saves it, keeping its other fields.
 */
package com.valdetia.location.domain.usecase

import javax.inject.Inject
import app.model3.Location as Location2
import com.valdetia.location.domain.ManualLocationRepository

class UpdateManualLocationUseCase @Inject constructor(
    private val manualLocationRepository: ManualLocationRepository,
) {
    suspend operator fun invoke(newLocation: Location2) {
        val location = manualLocationRepository.getManualLocation()
        // Throws IllegalStateException when no manual location is stored, so nothing is saved in
        // that case.
        checkNotNull(location)

        // Only latitude and longitude come from newLocation; every other field stays as stored.
        val updatedLocation = location.copy(
            latitude = newLocation.latitude,
            longitude = newLocation.longitude,
        )

        manualLocationRepository.saveLocation(updatedLocation)
    }
}
