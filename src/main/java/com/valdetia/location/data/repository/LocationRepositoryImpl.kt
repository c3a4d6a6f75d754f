/*
 * Holds the active location provider in a state flow and relays its location states to callers.
 * registerLocationObserver collects the current provider's flow in a private scope, caching the
 * latest successful snapshot and republishing every state through the status flow. switchProvider
 * stops or awaits the old observer, builds a new provider through the factory, records the
 * selected type and registers a new observer. Most other methods forward to whichever provider is
 * current.
 */
package com.valdetia.location.data.repository

import app.location.huawei.LocationClientResolver
import client.config.ClientConfig
import com.valdetia.location.data.source.providerinterface.LocationProvider
import com.valdetia.location.domain.LocationRepository
import com.valdetia.location.domain.model.LocationClientType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import location2.LocationClientConfiguration
import location2.LocationSnapshot
import location2.LocationState

@Singleton
internal class LocationRepositoryImpl @Inject constructor(
    private val dispacher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val clientProvider: LocationProviderFactory,
    private val detectAvailableLocationProvider: LocationClientResolver
) : LocationRepository {
    /**
     * The SupervisorJob keeps a failed observer collection from cancelling this scope.
     */
    private val serviceScope = CoroutineScope(dispacher + SupervisorJob())
    /**
     * Starts as Init and is reset to Init when a running provider is switched out.
     */
    private val statusFlow = MutableStateFlow<LocationState>(LocationState.Init)
    private val status: StateFlow<LocationState> = statusFlow

    private var observerJob: Job? = null
    private var currentLocation: LocationSnapshot? = null
    /**
     * The first provider uses the resolver's type with fallbacks off, so it is the bare provider
     * rather than the all-type wrapper.
     */
    private val providerFlow = MutableStateFlow(
        clientProvider.createProviderWithFallbacks(
            detectAvailableLocationProvider.getClientType(),
            coroutineScope,
            false
        )
    )
    /**
     * Null until set by setSelectedClientType or switchProvider; until then getSelectedClientType
     * reports the resolver's type.
     */
    @Volatile private var selectedClientType: LocationClientType? = null


    override suspend fun fetchLocation() = provider.requestLocation()

    override fun setTracking(isActive: Boolean) = provider.refreshLocation(isActive)

    override fun getStatus(): StateFlow<LocationState> = status

    override fun getLastLocation(): LocationSnapshot? = currentLocation

    /**
     * Replaces the stored last location; null clears it until the observer receives the next fix.
     */
    override fun setLocation(location: LocationSnapshot?) {
        currentLocation = location
    }

    override fun getClientType(): LocationClientType = provider.clientType

    override fun getSelectedClientType(): LocationClientType = selectedClientType ?: detectAvailableLocationProvider.getClientType()

    override fun registerLocationObserver() {
        observerJob = serviceScope.launch {
            // Collects only from the provider that is current at launch and skips null states; a
            // later change to providerFlow is not followed, which is why switchProvider registers
            // a fresh observer.
            providerFlow.value.getLocationFlow().filterNotNull().collect { state ->
                currentLocation = (state as? LocationState.Success)?.locationSnapshot
                statusFlow.value = state
            }
        }
    }

    /**
     * Cancels the job and suspends until it completes; the field is not cleared, so a second call
     * on a finished job returns at once.
     */
    override suspend fun awaitObserverJob() {
        observerJob?.cancelAndJoin()
    }

    override fun isEnabled(): Boolean = provider.isSupported()

    override fun isRunning(): Boolean = provider.isRunning()

    /**
     * Asks the provider for its own last fix, unlike getLastLocation, which returns the
     * repository's cached snapshot.
     */
    override fun getCurrentLocation(): LocationSnapshot? = provider.getLastLocation()

    override fun setSelectedClientType(type: LocationClientType) {
        selectedClientType = type
    }

    override fun configure(config: LocationClientConfiguration) {
        provider.updateConfig(
            ClientConfig(
                updateInterval = config.updateInterval,
                locationAccuracy = config.locationAccuracy,
                trackingTimeoutThreshold = config.trackingTimeoutThreshold,
                isMixLocationAvailable = config.isMixLocationAvailable,
            )
        )
    }

    override fun switchProvider(type: LocationClientType, enableFallbacks: Boolean): Boolean {
        // Captured before stopping and returned so the caller knows the old provider was running;
        // the new provider is not started here.
        val wasRunning = provider.isRunning()
        if (provider.isRunning()) {
            statusFlow.value = LocationState.Init
            stop()
        } else {
            // When the provider is not running, only the observer is cancelled, and runBlocking
            // blocks the calling thread until that finishes.
            runBlocking { awaitObserverJob() }
        }
        providerFlow.value = clientProvider.createProviderWithFallbacks(type, coroutineScope, enableFallbacks)
        selectedClientType = type
        registerLocationObserver()
        return wasRunning
    }

    override fun getClientTypeName(): String {
        return provider.clientType.name
    }

    override fun start() {
        // When already running, the old observer is cancelled and the provider reset before a
        // fresh observer is registered; otherwise start relies on an observer registered earlier.
        if (isRunning()) {
            stop()
            registerLocationObserver()
        }
        provider.start()
    }

    override fun stop() {
        // Blocks the calling thread while the observer is cancelled and joined, then calls
        // onRecreate and cancelJob on the provider, in that order.
        runBlocking {
            if (observerJob != null) {
                awaitObserverJob()
            }

            provider.onRecreate()
            provider.cancelJob()
        }
    }

    /**
     * Reads providerFlow on every access, so each forwarding method acts on the provider most
     * recently set by switchProvider.
     */
    private val provider: LocationProvider
        get() = providerFlow.value
}
