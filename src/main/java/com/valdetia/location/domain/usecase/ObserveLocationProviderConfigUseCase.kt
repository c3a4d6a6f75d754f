/*
 * Keeps the location provider in step with remote configuration. The passed-in config is applied
 * when collection starts. Later distinct non-null configs from the stream are applied only when
 * the biker flag is true and their tracking settings differ from the last applied ones, which
 * applyIfChanged records after each switch.
 */
package com.valdetia.location.domain.usecase

import javax.inject.Inject

import com.valdetia.config.domain.usecase.ObserveRemoteConfigUseCase
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.model.LocationClientType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import location2.toClientConfiguration
import logging.AppLogger
import remoteconfig.RemoteConfig

class ObserveLocationProviderConfigUseCase @Inject constructor(
    private val getRemoteConfigStreamUseCase: ObserveRemoteConfigUseCase,
    private val didSetManualLocationUseCase: DidSetManualLocationUseCase,
    private val locationRepository: LocationRepository,
    private val switchLocationProviderUseCase: SwitchLocationProviderUseCase,
) {
    // Config whose tracking settings were last handed to the provider switch.
    private var lastAppliedConfig: RemoteConfig? = null

    fun observe(scope: CoroutineScope, remoteConfig: RemoteConfig): Job =
        getRemoteConfigStreamUseCase.observe().filterNotNull()
            .onStart {
                AppLogger.log("LocationBug", message = "onStart in ObserveLocationProviderConfigUseCase")
                // Runs before upstream collection, so the passed config is applied whatever its
                // biker flag.
                applyIfChanged(remoteConfig)
            }
            .distinctUntilChanged()
            .filter { it.trackingConfig.isBikerOnline == true }
            .filter { it.trackingConfig != lastAppliedConfig?.trackingConfig }
            .onEach {
                AppLogger.log("LocationBug", message = "onEach in ObserveLocationProviderConfigUseCase")
                applyIfChanged(it)
            }
            .launchIn(scope)

    private suspend fun applyIfChanged(config: RemoteConfig) {
        AppLogger.log("LocationBug", message = "applyIfChanged Start")
        val clientConfig = config.toClientConfiguration()
        // Anything other than true, including null, keeps the provider from starting
        // automatically.
        val isBikerOnline = config.trackingConfig.isBikerOnline == true
        // A set manual location overrides the repository's selected client type.
        val clientType = if (didSetManualLocationUseCase.invoke()) {
            LocationClientType.MANUAL
        } else {
            locationRepository.getSelectedClientType()
        }
        switchLocationProviderUseCase.switchProvider(
            type = clientType,
            config = clientConfig,
            isMixLocation = clientConfig.isMixLocationAvailable,
            autoStart = isBikerOnline,
        )
        // Set only after switchProvider returns, so a failing switch leaves the older config for
        // comparison.
        lastAppliedConfig = config
        AppLogger.log("LocationBug", message = "applyIfChanged End")
    }

}
