/*
 * Runs a three-step refresh in order: setOnline(false) on the repository, then a
 * secondary-credentials update from its result, then submitLocation with that result's
 * remoteConfig.
 */
package com.valdetia.config.domain.usecase

import app.availability.TripAvailabilityRepository
import javax.inject.Inject
import com.valdetia.account.domain.usecase.UpdateSecondaryCredentialsUseCase

class RefreshRemoteConfigUseCase @Inject constructor(
    private val remoteConfigRepository: TripAvailabilityRepository,
    private val updateSecondaryCredentials: UpdateSecondaryCredentialsUseCase,
) {
    suspend operator fun invoke() {
        // Both later steps read this result, so it must complete first; if it throws, neither
        // later step runs.
        val remoteConfig = remoteConfigRepository.setOnline(online = false)
        updateSecondaryCredentials(secondaryCredentials = remoteConfig.secondaryCredentials)
        remoteConfigRepository.submitLocation(remoteConfig = remoteConfig.remoteConfig)
    }
}
