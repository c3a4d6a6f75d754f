/*
 * Reports whether a stored manual location is still in effect. It is false when none is stored,
 * and otherwise true only if the location is unexpired and the remote feature flag is on.
 */
package com.valdetia.location.domain.usecase

import javax.inject.Inject
import com.valdetia.location.domain.ManualLocationRepository
import location2.isExpired

class DidSetManualLocationUseCase @Inject constructor(
    private val manualLocationRepository: ManualLocationRepository,
    private val isManualLocationFeatureEnabledUseCase: IsManualLocationFeatureEnabledUseCase,
) {
    suspend fun invoke(): Boolean {
        val manualLocation = manualLocationRepository.getManualLocation()
        // A null location returns false before the flag is read.
        val expired = manualLocation?.isExpired() ?: return false
        // The flag is fetched only when the location is not expired, because && short-circuits.
        val didSetManualLocation = !expired && isManualLocationFeatureEnabledUseCase()
        return didSetManualLocation
    }
}
