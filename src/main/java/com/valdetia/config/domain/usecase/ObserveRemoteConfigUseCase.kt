package com.valdetia.config.domain.usecase

import app.availability.TripAvailabilityRepository

class ObserveRemoteConfigUseCase(private val repository: TripAvailabilityRepository) {
    /**
     * Returns the repository's availability stream unchanged, with no mapping or caching.
     */
    fun observe() = repository.observeAvailability()
}
