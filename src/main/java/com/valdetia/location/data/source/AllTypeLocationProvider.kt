package com.valdetia.location.data.source

import com.valdetia.location.data.source.providerinterface.LocationProvider
import com.valdetia.location.domain.model.LocationClientType
import gk.LocationConfig
import ik.LocationData
import com.valdetia.biker.location.LocationResult
import location2.LocationState
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AllTypeLocationProvider(coroutineInjectedScope: CoroutineScope) : LocationProvider(
    coroutineInjectedScope
) {
    private var primaryProvider: LocationProvider? = null
    private val secondaryProviders = CopyOnWriteArrayList<LocationProvider>()

    private val scope = coroutineInjectedScope
    /**
     * There is one entry per client type, and a newer fix replaces the older one.
     */
    private val locationCache = ConcurrentHashMap<LocationClientType, LocationData>()
    private val mutex = Mutex()
    private val jobs = CopyOnWriteArrayList<Job>()
    /**
     * The null start value is filtered out, so observers see nothing until the primary emits.
     */
    private val stateFlow = MutableStateFlow<LocationState?>(null)
    override var config: LocationConfig = LocationConfig.default()
        private set

    override fun isSupported(): Boolean =
        primaryProvider?.isSupported() ?: false

    override fun isRunning(): Boolean =
        primaryProvider?.isRunning() == true ||
                secondaryProviders.any { it.isRunning() }

    override fun getClientType(): LocationClientType {
        return primaryProvider?.getClientType() ?: LocationClientType.DEFAULT
    }

    override fun observeState(): Flow<LocationState> = stateFlow.filterNotNull()

    override fun start() {
        // Until setProviders() is called, start() does nothing.
        if (primaryProvider == null) return
        initObservers()
        primaryProvider?.start()
        secondaryProviders.forEach {
            it.start()
        }
    }

    override fun stop() {
        super.stop()
        jobs.forEach { it.cancel() }
        jobs.clear()
        primaryProvider?.stop()
        secondaryProviders.forEach {
            it.stop()
        }
        // This blocks the calling thread until the mutex is free.
        runBlocking {
            mutex.withLock {
                locationCache.clear()
            }
        }
    }

    override fun setPowerSaveMode(enabled: Boolean) {
        secondaryProviders.forEach {
            it.setPowerSaveMode(enabled)
        }
        primaryProvider?.setPowerSaveMode(enabled)
    }

    override fun getLastLocation(): LocationData? {
        // Secondaries are asked in list order, and only when the primary is absent or has no
        // location.
        return primaryProvider?.getLastLocation() ?: secondaryProviders.firstNotNullOfOrNull { it.getLastLocation() }
    }

    override fun updateConfig(config: LocationConfig): Boolean {
        this.config = config
        secondaryProviders.forEach {
            it.updateConfig(config)
        }
        // Only the primary's result is returned, and it is false when there is no primary.
        return primaryProvider?.updateConfig(config) ?: false
    }

    /**
     * Observers are wired only in start(), so providers swapped while running take effect on the
     * next start().
     */
    fun setProviders(primary: LocationProvider, secondaries: List<LocationProvider>) {
        this.primaryProvider = primary
        this.secondaryProviders.clear()
        this.secondaryProviders.addAll(secondaries)
    }

    /**
     * Every call adds new collectors, so start() must be followed by stop() before it runs again,
     * or states get collected more than once.
     */
    fun initObservers() {
        secondaryProviders.forEach { provider ->
            val secondariesJob = provider.observeState()
                .onEach { state ->
                    if (state is LocationState.LocationFoundState) {
                        mutex.withLock {
                            // Secondary fixes only fill the cache and are published only when the
                            // primary next reports.
                            locationCache[state.data.clientType] = state.data
                        }
                    }
                }
                .launchIn(providerScope)
            jobs += secondariesJob
        }

        // The primary provider's states are republished together with all cached locations
        primaryProvider?.let {
            val primaryJob = it.observeState()
                .onEach { state ->
                    when (state) {
                        is LocationState.LocationFoundState -> {
                            val locations = mutex.withLock {
                                locationCache[state.data.clientType] = state.data
                                locationCache.values.toList()
                            }
                            stateFlow.value = LocationState.LocationFoundState(state.data, locations)
                        }
                        is LocationState.LocationErrorState -> {
                            val locations = mutex.withLock {
                                when {
                                    // On a primary error with cached locations, the error is
                                    // replaced by a found state carrying the first cached value;
                                    // ConcurrentHashMap iteration order is unspecified, so which
                                    // one comes first is not fixed.
                                    locationCache.isEmpty() -> state
                                    else -> locationCache.values.toList().let {
                                        LocationState.LocationFoundState(it.first(), it)
                                    }
                                }
                            }
                            stateFlow.value = locations
                        }
                        LocationState.LocationIdleState -> {
                            stateFlow.value = state
                        }
                    }
                }.launchIn(providerScope)
            jobs += primaryJob
        }
    }

    override suspend fun checkLocationSettings(): LocationResult {
        val result = primaryProvider?.checkLocationSettings()
        return result ?: LocationResult.LocationFailure(Exception("Chack AllProvider Fail"), getClientType().name, false)
    }
}
