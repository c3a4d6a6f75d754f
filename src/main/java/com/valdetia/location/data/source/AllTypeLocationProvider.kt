/*
 * Combines one primary location provider with any number of secondary ones behind the
 * LocationProvider interface. setProviders has to run before start, which subscribes to each
 * provider's location flow and then starts them. Secondary successes are only cached per source,
 * while primary states are republished through a single state flow that carries the cached
 * snapshots along, so secondaries never emit directly. onRecreate cancels those subscriptions and
 * clears the cache, and control calls are forwarded to the primary, to every provider, or to
 * secondaries as a fallback.
 */
package com.valdetia.location.data.source

import com.valdetia.location.data.source.providerinterface.LocationProvider
import com.valdetia.location.domain.model.LocationClientType
import client.config.ClientConfig
import location2.LocationSnapshot
import location2.ProviderResult
import location2.LocationState
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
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

class AllTypeLocationProvider @Inject constructor(coroutineInjectedScope: CoroutineScope) : LocationProvider(
    coroutineInjectedScope
) {
    private var primaryProvider: LocationProvider? = null
    private val secondaryProviders = CopyOnWriteArrayList<LocationProvider>()

    /**
     * Holds one snapshot per source, so a newer success from the same source replaces the older
     * one instead of adding a duplicate.
     */
    private val locationCache = ConcurrentHashMap<LocationClientType, LocationSnapshot>()
    private val mutex = Mutex()
    private val jobs = CopyOnWriteArrayList<Job>()
    /**
     * Starts as null, and getLocationFlow filters the null out, so collectors receive nothing
     * until the primary emits.
     */
    private val stateFlow = MutableStateFlow<LocationState?>(null)
    private var config: ClientConfig = ClientConfig.DEFAULT

    override fun getConfig(): ClientConfig = config

    /**
     * Support depends only on the primary, so this is false until setProviders has run.
     */
    override fun isSupported(): Boolean =
        primaryProvider?.isSupported() ?: false

    override fun isRunning(): Boolean =
        primaryProvider?.isRunning() == true ||
                secondaryProviders.any { it.isRunning() }

    override val clientType: LocationClientType
        get() = primaryProvider?.clientType ?: LocationClientType.DEFAULT

    override fun getLocationFlow(): Flow<LocationState?> = stateFlow.filterNotNull()

    override fun start() {
        // Without a primary nothing is observed or started, even if secondaries were set.
        if (primaryProvider == null) return
        initObservers()
        primaryProvider?.start()
        secondaryProviders.forEach {
            it.start()
        }
    }

    override fun onRecreate() {
        super.onRecreate()
        // Cancelling stops every collector, so start must be called again to resubscribe.
        jobs.forEach { it.cancel() }
        jobs.clear()
        primaryProvider?.onRecreate()
        secondaryProviders.forEach {
            it.onRecreate()
        }
        // runBlocking blocks the calling thread until the mutex is free, so a collector that is
        // writing to the cache finishes before it is cleared.
        runBlocking {
            mutex.withLock {
                locationCache.clear()
            }
        }
    }

    override fun refreshLocation(highAccuracy: Boolean) {
        // The refresh fans out to every provider, and the primary refreshes last.
        secondaryProviders.forEach {
            it.refreshLocation(highAccuracy)
        }
        primaryProvider?.refreshLocation(highAccuracy)
    }

    override fun getLastLocation(): LocationSnapshot? {
        // Falls back to the first secondary, in list order, that has a last location when the
        // primary has none or is unset.
        return primaryProvider?.getLastLocation() ?: secondaryProviders.firstNotNullOfOrNull { it.getLastLocation() }
    }

    override fun updateConfig(config: ClientConfig): Boolean {
        this.config = config
        secondaryProviders.forEach {
            it.updateConfig(config)
        }
        // The config is stored and pushed to the secondaries even without a primary, but the
        // result reflects only the primary and is false when there is none.
        return primaryProvider?.updateConfig(config) ?: false
    }

    fun setProviders(primary: LocationProvider, secondaries: List<LocationProvider>) {
        this.primaryProvider = primary
        // Replaces the whole secondary list, and initObservers only subscribes to the providers
        // present when it runs.
        this.secondaryProviders.clear()
        this.secondaryProviders.addAll(secondaries)
    }

    fun initObservers() {
        secondaryProviders.forEach { provider ->
            val secondariesJob = provider.getLocationFlow()
                .onEach { state ->
                    if (state is LocationState.Success) {
                        // Failures and Init states from secondaries are ignored, and only
                        // successes reach the cache.
                        mutex.withLock {
                            locationCache[state.locationSnapshot.source] = state.locationSnapshot
                        }
                    }
                }
                .launchIn(scope)
            jobs += secondariesJob
        }

        // The primary provider's states are republished together with all cached locations
        primaryProvider?.let {
            val primaryJob = it.getLocationFlow().filterNotNull()
                .onEach { state ->
                    when (state) {
                        is LocationState.Success -> {
                            // Example: with source B cached, a primary success from A publishes
                            // Success(A, list) where the list holds both the A and B snapshots in
                            // hash-map order.
                            val locations = mutex.withLock {
                                locationCache[state.locationSnapshot.source] = state.locationSnapshot
                                locationCache.values.toList()
                            }
                            stateFlow.value = LocationState.Success(state.locationSnapshot, locations)
                        }
                        is LocationState.Failure -> {
                            val locations = mutex.withLock {
                                // A primary failure is published only when the cache is empty;
                                // otherwise it becomes a Success whose main snapshot is the first
                                // cached value, which may come from any source.
                                when {
                                    locationCache.isEmpty() -> state
                                    else -> locationCache.values.toList().let {
                                        LocationState.Success(it.first(), it)
                                    }
                                }
                            }
                            stateFlow.value = locations
                        }
                        // Init passes straight through and leaves the cache untouched.
                        LocationState.Init -> {
                            stateFlow.value = state
                        }
                    }
                }.launchIn(scope)
            jobs += primaryJob
        }
    }

    override suspend fun requestLocation(): ProviderResult {
        val result = primaryProvider?.requestLocation()
        // With no primary, this returns a Failure tagged with the DEFAULT client type name, and
        // the secondaries are not asked.
        return result ?: ProviderResult.Failure(Exception("Chack AllProvider Fail"), clientType.name, false)
    }
}
