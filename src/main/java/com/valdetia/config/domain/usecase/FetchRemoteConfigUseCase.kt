/*
 * Suspending wrapper that forwards fetch to the injected repository's fetchAvailability and
 * returns its result.
 */
package com.valdetia.config.domain.usecase

import app.availability.TripAvailabilityRepository
import javax.inject.Inject

class FetchRemoteConfigUseCase @Inject constructor(private val remoteConfigRepository: TripAvailabilityRepository) {
    suspend fun fetch() = remoteConfigRepository.fetchAvailability()
}
