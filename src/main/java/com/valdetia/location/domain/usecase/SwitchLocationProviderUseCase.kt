/*
 * Thin entry point that hands a provider switch to LocationUpdateCoordinator, with autoStart
 * defaulting to true.
 */
package com.valdetia.location.domain.usecase

import javax.inject.Inject

import com.valdetia.location.domain.model.LocationClientType
import location2.LocationClientConfiguration

class SwitchLocationProviderUseCase @Inject constructor(private val updateCoordinator: LocationUpdateCoordinator) {

    @Synchronized
    fun switchProvider(
        type: LocationClientType,
        config: LocationClientConfiguration,
        isMixLocation: Boolean,
        autoStart: Boolean = true
    ) {
        updateCoordinator.applyConfig(type, config, isMixLocation, autoStart)
    }

}
