/*
 * Starts the location provider only after a successful remote-config fetch. initializeServices
 * sets the state to READY once the fetch and the start of config observation both return. start
 * does nothing unless the state is READY. stop cancels the observation job and resets the state to
 * SKIPPED, so start needs another successful initializeServices after it.
 */
package com.valdetia.location.domain

import javax.inject.Inject
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.util.ServiceInitializationResult
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.location.domain.usecase.ObserveLocationProviderConfigUseCase
import com.valdetia.location.domain.usecase.StartLocationUseCase
import com.valdetia.location.domain.usecase.StopLocationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Coordinates remote config observation with location provider start/stop.
 */
class LocationProviderServiceControllerImpl @Inject constructor(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val observeLocationProviderConfigUseCase: ObserveLocationProviderConfigUseCase,
    private val startLocationProviderUseCase: StartLocationUseCase,
    private val stopLocationProviderUseCase: StopLocationUseCase,
) {

    private var serviceJob: Job? = null
    private var initializationResult: ServiceInitializationResult = ServiceInitializationResult.SKIPPED

    /**
     * Fetches remote config, then observes the location provider config from it.
     * Marks initialization as failed on [ApiCallError].
     */
    suspend fun initializeServices(scope: CoroutineScope) {
        // Resetting first means that if fetch throws, no READY from an earlier call is left
        // behind.
        initializationResult = ServiceInitializationResult.SKIPPED

        // Cancel the observation from an earlier call, so this controller tracks at most one job.
        serviceJob?.cancel()
        serviceJob = null

        try {
            val remoteConfig = getRemoteConfigUseCase.fetch()
            serviceJob = observeLocationProviderConfigUseCase.observe(
                scope = scope,
                remoteConfig = remoteConfig,
            )
            initializationResult = ServiceInitializationResult.READY
        } catch (e: ApiCallError) {
            // Only ApiCallError is caught here. Any other exception propagates, leaving the state
            // at SKIPPED and serviceJob null.
            initializationResult = ServiceInitializationResult.FAILED
        }
    }

    /**
     * Starts the location provider if initialization succeeded.
     */
    fun start() {
        // SKIPPED and FAILED both make this a no-op. For example, calling start after stop does
        // nothing.
        if (initializationResult != ServiceInitializationResult.READY) return
        startLocationProviderUseCase.startIfIdle()
    }

    /**
     * Stops the location provider and cancels the config observation.
     */
    fun stop() {
        stopLocationProviderUseCase.stopIfRunning()
        serviceJob?.cancel()
        serviceJob = null
        initializationResult = ServiceInitializationResult.SKIPPED
    }
}
