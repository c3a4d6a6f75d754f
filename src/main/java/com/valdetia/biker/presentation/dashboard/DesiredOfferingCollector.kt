/*
 * Writes each desired offering preference from a flow into the nested offering state of the view
 * model's UI state, leaving all other fields unchanged.
 */
package com.valdetia.biker.presentation.dashboard

import com.valdetia.offering.desired.preference.DesiredOfferingPreference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class DesiredOfferingCollector(private val model: DashboardViewModel) : FlowCollector<DesiredOfferingPreference> {
    override suspend fun emit(value: DesiredOfferingPreference) {
        applyDesiredOffering(value)
    }

    private fun applyDesiredOffering(preference: DesiredOfferingPreference) {
        // update may rerun this lambda when another write happens at the same time, so keep it
        // free of side effects.
        model.uiStateFlow.update {
            it.copy(
                offeringState = it.offeringState.copy(desiredOfferingState = preference)
            )
        }
    }
}
