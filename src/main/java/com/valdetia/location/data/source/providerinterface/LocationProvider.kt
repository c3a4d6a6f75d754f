package com.valdetia.location.data.source.providerinterface

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Abstract location provider that handles periodic recreation.
 *
 * @param scope The coroutine scope used for internal operations such as recreation coordination.
 */
abstract class LocationProvider(
    val scope: CoroutineScope,
) : LocationSource,
    ProviderLifecycle,
    ProviderStateListener,
    ProviderConfig {

    private var job: Job? = null

    fun cancelJob() {
        job?.cancel()
    }

    /**
     * Begins a cycle of delaying based on the provider interval, then recreating and restarting the provider.
     * The delay is twice the interval derived from the provider configuration.
     */
    fun startRecreation() {
        // Cancelling first keeps at most one recreation loop running per provider.
        cancelJob()
        job = scope.launch {
            while (isActive) {
                // Read again on every pass, so a config change applies from the next wait. If
                // toMillis gives 5000, the wait is 10000 ms.
                val interval = getConfig().updateInterval.inWholeMilliseconds * 2
                delay(interval)
                if (isActive) {
                    // The base onRecreate cancels this same job, so the loop exits after start()
                    // returns. Another cycle needs startRecreation again.
                    onRecreate()
                    start()
                }
            }
        }
    }

    /**
     * Called before the provider is recreated during periodic recreation.
     * Override to perform cleanup specific to your provider (e.g., removing listeners, clearing state).
     * Implementations should call `super.onRecreate()` to cancel the recreation cycle.
     */
    open fun onRecreate() {
        cancelJob()
    }
}
