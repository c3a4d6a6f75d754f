package com.valdetia.selfdeclaration.domain.usecase

import app.clock.getClock
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.ManualLocationRepository
import com.valdetia.location.domain.model.LocationClientType
import com.valdetia.location.domain.usecase.SwitchLocationProviderUseCase
import kotlinx.datetime.Clock
import location2.ManualLocation
import location2.toClientConfiguration
import app.model3.Location as Location2
import remoteconfig.RemoteConfig
import kotlin.time.Duration.Companion.seconds
import javax.inject.Inject

class EnableSelfDeclarationLocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val manualLocationRepository: ManualLocationRepository,
    private val switchLocationProviderUseCase: SwitchLocationProviderUseCase,
    private val postSelfDeclarationRequestUseCase: PostSelfDeclarationRequestUseCase
) {

    suspend operator fun invoke(location: Location2, config: RemoteConfig) {
        // The server is notified first; if it throws, nothing is saved and the provider is
        // unchanged.
        postSelfDeclarationRequestUseCase(judgeMode = true)
        val now = Clock.getClock().now()
        val expirationDuration = config.selfDeclarationConfig.ttl
        // Example: durationSeconds of 300 gives an expiry five minutes after now.
        val expiresAt = now + expirationDuration.seconds
        val manualLocation = ManualLocation(
            latitude = location.latitude,
            longitude = location.longitude,
            expiresAt = expiresAt
        )
        // Stored with its expiry before the provider switch.
        manualLocationRepository.saveLocation(manualLocation)
        switchLocationProviderUseCase.switchProvider(
            LocationClientType.MANUAL,
            config.toClientConfiguration(),
            config.trackingConfig.isMixLocationAvailable
        )
        // Manual mode is set last, after the MANUAL provider is switched in.
        locationRepository.setManualMode(usedRemoteConfig = false)
    }
}
