/*
 * Switches location to the manual provider at most once per instance. This happens only when the
 * biker is offline, a manual location was set and the saved client type is not already manual.
 * Remote config is fetched only after those checks pass, and its mix-location flag is passed to
 * the switch.
 */
package com.valdetia.biker.domain

import com.valdetia.config.domain.usecase.GetRemoteConfigUseCase
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.model.LocationClientType
import com.valdetia.location.domain.usecase.DidSetManualLocationUseCase
import com.valdetia.location.domain.usecase.SwitchLocationProviderUseCase
import com.valdetia.tracking.domain.usecase.GetBikerOnlineStatusSingleShotUseCase
import location2.toClientConfiguration
import java.util.concurrent.atomic.AtomicBoolean

class MaybeSwitchToManualLocationUseCase(
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val switchLocationProviderUseCase: SwitchLocationProviderUseCase,
    private val locationRepository: LocationRepository,
    private val didSetManualLocationUseCase: DidSetManualLocationUseCase,
    private val getBikerOnlineStatusSingleShotUseCase: GetBikerOnlineStatusSingleShotUseCase,
) {

    // Ensures the check runs only once per instance
    private val isRunning = AtomicBoolean(false)

    suspend operator fun invoke() {
        // The flag is never reset, so a call that returns early below still uses up the single
        // run.
        if (!isRunning.compareAndSet(false, true)) return

        if (getBikerOnlineStatusSingleShotUseCase()) return
        val lastClientType = locationRepository.getClientType()
        val didSetManualLocation = didSetManualLocationUseCase.invoke()
        // With a manual location set, a saved MANUAL type returns here, while any other type goes
        // on to switch.
        if (
            !didSetManualLocation ||
            (didSetManualLocation && LocationClientType.MANUAL == lastClientType)
        )
            return

        val config = getRemoteConfigUseCase().toClientConfiguration()
        switchLocationProviderUseCase.switchProvider(
            LocationClientType.MANUAL,
            config,
            config.isMixLocationAvailable
        )
    }
}
