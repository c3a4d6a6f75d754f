/*
 * Handles an action picked on a note sheet. It submits the action's response to the view model,
 * then logs a pickup or drop event based on the current terminal's status.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.common.enums.TerminalStatus
import com.valdetia.bikerapp.common.util.event.EventLogger
import com.valdetia.bikerapp.data.model.response.NoteAction
import com.valdetia.bikerapp.data.model.response.getActionResponse

class NoteActionHandler(
    private val viewModel: OrderFlowFragmentVM,
    private val fragment: OrderFlowFragment
) : (NoteAction) -> Unit {

    override fun invoke(selectedAction: NoteAction) {
        // Nothing is submitted when the action gives no response. A response that is present is
        // converted to Long before submitting.
        selectedAction.getActionResponse()?.let { response ->
            viewModel.submitAction(response.toLong())
        }

        // Logging runs even when nothing was submitted, and other or null statuses log nothing. A
        // missing order id logs as 0 and a missing label as "N/A".
        when (fragment.viewModel.currentTerminal.value?.status) {
            TerminalStatus.ORIGIN -> EventLogger.logTerminalPickup(
                fragment.eventTracker,
                fragment.viewModel.currentOrderId ?: 0L,
                selectedAction.label ?: "N/A"
            )
            TerminalStatus.DESTINATION -> EventLogger.logTerminalDrop(
                fragment.eventTracker,
                fragment.viewModel.currentOrderId ?: 0L,
                selectedAction.label ?: "N/A"
            )
            else -> Unit
        }
    }
}
