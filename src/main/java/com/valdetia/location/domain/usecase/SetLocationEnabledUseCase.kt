/*
 * Forwards a tracking on/off flag to the repository; calling setEnabled with no argument turns
 * tracking on.
 */
package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.LocationRepository
import javax.inject.Inject

class SetLocationEnabledUseCase @Inject constructor(
    private val repository: LocationRepository
) {

    fun setEnabled(enabled: Boolean = true) {
        repository.setTracking(enabled)
    }

}
