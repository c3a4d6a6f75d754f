/*
 * Handles a note action the user picked. If the action carries an actionResponse, it is first
 * submitted through the view model. The choice is then reported as an analytics event, and the
 * kind of event depends on the current terminal's status.
 */
package com.dorridex.bikerapp.presentation.orderflow

import com.dorridex.bikerapp.common.enums.TerminalStatus
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.model.response.NoteAction
import com.dorridex.bikerapp.data.model.response.actionResponse

internal class OrderFlowFragmentNoteActionHandler(private val fragment: OrderFlowFragment) : (NoteAction) -> Unit {
    override fun invoke(selectedAction: NoteAction) {
        fragment.apply {
            // Handle actions for api call
            val actionResponse = selectedAction.actionResponse
            // Actions without an actionResponse skip the submit but are still reported below.
            // requireContext throws if the fragment is no longer attached.
            if (actionResponse != null) {
                viewModel.onSubmitAction(actionResponse.toLong(), requireContext())
            }

            // Report the selected action depending on the current terminal status.
            when (viewModel.currentTerminal.value?.status) {
                // Only the ARRIVED_AT_PICKUP and PENDING statuses send an event; any other status,
                // or no current terminal, sends nothing.
                TerminalStatus.ARRIVED_AT_PICKUP -> {
                    EventReporter2.reportDisplayModalErrorPickup(
                        eventManager,
                        viewModel.orderId,
                        selectedAction.label ?: "N/A",
                        prefs.bikerIdLong
                    )
                }
                TerminalStatus.PENDING -> {
                    EventReporter2.reportDisplayModalErrorArriveToSource(
                        eventManager,
                        viewModel.orderId,
                        selectedAction.label ?: "N/A",
                        prefs.bikerIdLong
                    )
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }
}
