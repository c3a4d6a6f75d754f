/*
 * Stops location updates only when the repository reports they are running; otherwise the call
 * does nothing.
 */
package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.LocationRepository
import javax.inject.Inject

class StopLocationUseCase @Inject constructor(
    private val repository: LocationRepository
) {
    fun stopIfRunning() {
        if (repository.isRunning()) {
            repository.stop()
        }
    }

}
