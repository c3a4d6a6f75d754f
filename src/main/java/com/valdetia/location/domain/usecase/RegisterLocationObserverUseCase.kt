/*
 * Fetches a location only if the repository is already running, waits 2 milliseconds, then stops
 * the repository in either case.
 */
package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.LocationRepository
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

class RegisterLocationObserverUseCase @Inject constructor(
    private val repository: LocationRepository,
) {
    suspend operator fun invoke() {
        if (repository.isRunning()) repository.fetchLocation()
        delay(2.milliseconds)
        repository.stop()
    }
}
