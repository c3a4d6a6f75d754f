/*
 * Collects the tracking-response stream twice. One collection passes each new distinct value to
 * updateLocationConfigurationUseCase, and the other clears the shared offer statistics on every
 * emission.
 */
package com.valdetia.biker.online

import javax.inject.Inject
import com.valdetia.biker.domain.UpdateLocationConfigurationUseCase
import com.valdetia.common.domain.OfferStatsTracker
import com.valdetia.tracking.domain.usecase.TrackingSendFlowUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrackingResponseObserver @Inject constructor(
    private val getTrackingResponseStream: TrackingSendFlowUseCase,
    private val updateLocationConfigurationUseCase: UpdateLocationConfigurationUseCase
) {
    private var collectTrackingJob: Job? = null
    private var collectResponseJob: Job? = null

    fun start(scope: CoroutineScope) {
        // If either job is still active, start does nothing, because the two jobs are always
        // created together.
        if (collectTrackingJob?.isActive == true) return
        if (collectResponseJob?.isActive == true) return
        collectTrackingJob =
            getTrackingResponseStream.observe().distinctUntilChanged().onEach { locationConfig ->
                updateLocationConfigurationUseCase(locationConfig)
            }.launchIn(scope)
        // There is no distinct filter here, so the statistics are cleared on every emission,
        // repeats included.
        collectResponseJob = getTrackingResponseStream.observe().onEach {
            OfferStatsTracker.clearStats()
        }.launchIn(scope)
    }
}
