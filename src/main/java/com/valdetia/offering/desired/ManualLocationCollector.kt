package com.valdetia.offering.desired

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collector for the manual location flag that keeps the UI state in sync with flow values.
 */
class ManualLocationCollector(private val viewModel: DesiredOfferingViewModel) : FlowCollector<Boolean> {
    /**
     * Replaces the UI state with a copy carrying the provided flag.
     *
     * @param isManualLocation manual location flag
     */
    private fun setManualLocation(isManualLocation: Boolean) {
        // update retries on conflict, so fields changed concurrently by other writers are kept.
        viewModel.uiStateFlow.update { it.copy(isManualLocation = isManualLocation) }
    }

    /**
     * Keeps the UI state in sync with flow values.
     *
     * @param value latest manual location flag
     */
    override suspend fun emit(value: Boolean) {
        // Each emission overwrites the flag; only the latest value remains.
        setManualLocation(value)
    }
}
