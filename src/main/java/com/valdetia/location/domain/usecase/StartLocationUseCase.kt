/*
 * Starts location updates only when the repository reports they are not running; otherwise the
 * call does nothing.
 */
package com.valdetia.location.domain.usecase

import com.valdetia.location.domain.LocationRepository
import javax.inject.Inject

class StartLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository
) {
    fun startIfIdle() {
       if(!locationRepository.isRunning()){
           locationRepository.start()
       }
    }
}
