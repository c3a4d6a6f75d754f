package com.valdetia.config.domain.usecase

import app.availability.TripAvailabilityRepository as RemoteConfigRepository
import javax.inject.Inject

/**
 * Use case for fetching the remote configuration.
 * The repository returns the stored configuration, or fetches and stores one
 * when none is stored yet.
 */
class GetRemoteConfigUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    /**
     * Executes the use case to fetch the remote configuration and returns the
     * repository's result.
     */
    suspend operator fun invoke() = remoteConfigRepository.fetchAvailability()
}
