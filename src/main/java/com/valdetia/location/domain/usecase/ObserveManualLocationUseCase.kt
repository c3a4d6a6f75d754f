package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.ManualLocationRepository
import kotlinx.coroutines.flow.Flow
import location2.ManualLocation

/**
 * Domain use case for observing the manual location.
 * Delegates to the repository.
 */
class ObserveManualLocationUseCase(
    private val manualLocationRepository: ManualLocationRepository
) {
    /**
     * Emitted snapshots are nullable, so collectors must handle null as well as a location.
     */
    operator fun invoke(): Flow<ManualLocation?> {
        return manualLocationRepository.observeManualLocation()
    }
}
