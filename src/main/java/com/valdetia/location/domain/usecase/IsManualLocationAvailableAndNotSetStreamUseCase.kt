/*
 * Streams true while the manual-location feature is enabled and the stored manual location is
 * missing or expired.
 */
package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.ManualLocationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import location2.isExpired

class IsManualLocationAvailableAndNotSetStreamUseCase @Inject constructor(
    private val manualLocationRepository: ManualLocationRepository,
    private val isManualLocationFeatureEnabled: IsManualLocationFeatureEnabledUseCase,
) {
    operator fun invoke(): Flow<Boolean> {
        // Feature state is read per emission, so toggling it alone emits nothing.
        return manualLocationRepository.observeManualLocation()
            .map { location ->
                isManualLocationFeatureEnabled() && (location == null || location.isExpired())
            }
    }
}
