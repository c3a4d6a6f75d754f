/*
 * Plain wrapper whose observe returns whatever the injected repository's observeAvailability gives
 * back.
 */
package com.valdetia.config.domain.usecase

import app.availability.TripAvailabilityRepository
import javax.inject.Inject

class ObserveRemoteConfigUseCase @Inject constructor(private val repository: TripAvailabilityRepository) {
    fun observe() = repository.observeAvailability()
}
