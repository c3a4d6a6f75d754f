/*
 * Suspending pass-through that returns the repository's ProviderResult unchanged, so callers must
 * invoke it from a coroutine.
 */
package com.valdetia.location.domain.usecase

import javax.inject.Inject

import com.valdetia.location.domain.LocationRepository
import location2.ProviderResult

class FetchLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository
) {

    suspend operator fun invoke(): ProviderResult {
        return locationRepository.fetchLocation()
    }
}
