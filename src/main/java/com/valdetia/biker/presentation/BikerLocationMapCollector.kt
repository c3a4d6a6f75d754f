/*
 * For each Success location, stores in the view model's UI state whether the fake-location hint
 * should show, clears the real-location claim, then emits Unit downstream.
 */
package com.valdetia.biker.presentation

import kotlinx.coroutines.flow.FlowCollector
import location2.LocationState

class BikerLocationMapCollector(
    private val collector: FlowCollector<Unit>,
    private val model: MainViewModel
) : FlowCollector<LocationState.Success> {
    override suspend fun emit(value: LocationState.Success) {
        // Retries on a fresh snapshot until compareAndSet succeeds, so a concurrent UI state
        // update is not overwritten; the hint check reruns on each retry.
        while (true) {
            val stateValue = model._uiState.value
            val showWarning = model.shouldShowFakeLocationHint(value)
            if (model._uiState.compareAndSet(
                    stateValue, stateValue.copy(
                        shouldShowFakeLocationBottomSheet = showWarning,
                        isClaimRealLocation = false
                    )
                )
            ) break
        }
        collector.emit(Unit)
    }
}
