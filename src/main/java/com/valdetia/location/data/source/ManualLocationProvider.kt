/*
 * Supplies a stored, user-entered location as if it were a live fix. From construction, a flow
 * from ManualLocationLocalDataSource keeps lastLocation current. start() runs a loop that
 * republishes that snapshot on stateFlow with a new receive time each update interval, or
 * LocationState.Init when none is stored. refreshLocation() reads the stored location once and
 * publishes it directly, onRecreate() cancels both jobs, and getInstance() shares one instance.
 */
package com.valdetia.location.data.source

import app.clock.getClock
import app.model3.Location as Location2
import client.config.ClientConfig
import com.valdetia.location.data.source.providerinterface.LocationProvider
import com.valdetia.location.domain.model.LocationClientType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import location2.LocationSnapshot
import location2.LocationState
import location2.ManualLocation
import location2.ProviderResult

internal class ManualLocationProvider private constructor(
    private val localDataSource: ManualLocationLocalDataSource,
    scope: CoroutineScope
) : LocationProvider(scope) {

    private val stateFlow: MutableStateFlow<LocationState?> = MutableStateFlow(null)

    private var config: ClientConfig = ClientConfig.DEFAULT

    private var lastLocation: LocationSnapshot? = null
    private var locationJob: Job? = null
    private var refreshJob: Job? = null

    override val clientType: LocationClientType
        get() = LocationClientType.MANUAL

    override fun isSupported(): Boolean = true

    /**
     * Only onRecreate sets locationJob back to null.
     */
    override fun isRunning(): Boolean {
        return locationJob != null
    }

    override fun updateConfig(config: ClientConfig): Boolean {
        this.config = config
        return true
    }

    override suspend fun requestLocation(): ProviderResult = ProviderResult.Success

    /**
     * Reads the data source directly instead of using lastLocation; a missing location or
     * coordinates rejected by Location2.create leave stateFlow unchanged.
     */
    override fun refreshLocation(highAccuracy: Boolean) {
        refreshJob = scope.launch {
            localDataSource.getManualLocation()?.toLocationSnapshot()?.let {
                stateFlow.value = LocationState.Success(it)
            }
        }
    }

    override fun getLocationFlow(): Flow<LocationState?> {
        return stateFlow.asStateFlow()
    }

    /**
     * This snapshot keeps the time it was built from the stored location, not the refreshed time
     * that start() emits.
     */
    override fun getLastLocation(): LocationSnapshot? {
        return lastLocation
    }

    override fun getConfig(): ClientConfig {
        return config
    }

    override fun start() {
        // Cancelling first means repeated start calls leave only the newest loop emitting.
        locationJob?.cancel()
        locationJob = scope.launch {
            if (!isActive) return@launch
            // The 300 ms wait gives the init collector time to fill lastLocation, so Init is less
            // likely to be emitted when a location is stored.
            if (lastLocation == null) {
                delay(300)
            }
            // Re-emit the manual location with a fresh timestamp on every update interval.
            while (true) {
                // Example: with a 1-minute updateInterval, the same coordinates are re-emitted
                // every minute with receiveDate set to the current time.
                stateFlow.value = lastLocation?.copy(receiveDate = Clock.getClock().now())?.let {
                    LocationState.Success(it)
                } ?: LocationState.Init
                delay(getConfig().updateInterval)
                if (!isActive) return@launch
                if (lastLocation == null) {
                    delay(300)
                }
            }
        }
    }

    override fun onRecreate() {
        super.onRecreate()
        locationJob?.cancel()
        locationJob = null
        refreshJob?.cancel()
    }

    /**
     * Returns null when Location2.create rejects the coordinates; accuracy is fixed at 10 and the
     * snapshot is always non-mock and valid for tracking.
     */
    private fun ManualLocation.toLocationSnapshot(): LocationSnapshot? {
        return LocationSnapshot(
            location = Location2.create(latitude, longitude) ?: return null,
            receiveDate = Clock.getClock().now(),
            provider = "MANUAL",
            isMock = false,
            accuracy = 10f,
            source = clientType,
            isValidForTracking = true
        )
    }

    init {
        // Clearing the stored location sets lastLocation to null, which makes the start loop emit
        // Init.
        localDataSource.manualLocation.onEach {
            lastLocation = it?.toLocationSnapshot()
        }.launchIn(scope)
    }

    companion object {
        @Volatile
        private var instance: ManualLocationProvider? = null

        fun getInstance(
            localDataSource: ManualLocationLocalDataSource,
            scope: CoroutineScope
        ): ManualLocationProvider = instance ?: synchronized(this) {
            instance ?: create(localDataSource, scope).also { instance = it }
        }

        private fun create(
            localDataSource: ManualLocationLocalDataSource,
            scope: CoroutineScope
        ): ManualLocationProvider {
            return ManualLocationProvider(localDataSource, scope)
        }

    }
}
