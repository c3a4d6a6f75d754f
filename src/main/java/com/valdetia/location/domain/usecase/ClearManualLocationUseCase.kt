package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.ManualLocationRepository

/**
 * Domain use case for clearing the manual location.
 * Delegates to the repository.
 */
class ClearManualLocationUseCase(
    private val manualLocationRepository: ManualLocationRepository
) {
    /**
     * Returns only after the repository call that clears the manual location has completed.
     */
    suspend operator fun invoke() {
        manualLocationRepository.clearLocations()
    }
}
