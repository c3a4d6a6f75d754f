/*
 * Exposes the repository's location status unchanged, for callers that observe location state.
 */
package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.LocationRepository
import javax.inject.Inject

class ObserveLocationUseCase @Inject constructor(
    private val repository: LocationRepository,
) {
    fun observeLocation() =
        repository.getStatus()
}
