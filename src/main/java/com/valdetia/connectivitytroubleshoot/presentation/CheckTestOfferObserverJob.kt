package com.valdetia.connectivitytroubleshoot.presentation

import androidx.lifecycle.viewModelScope
import com.valdetia.common.presentation.text.UiString
import com.valdetia.messaging.repository.domain.model.NotificationType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@Suppress("unused")
private class CheckTestOfferObserverJob(
    private val viewModel: ConnectivityTroubleshootViewModel,
) {
    /**
     * Only showReportProblem changes; every other state field is copied as is.
     */
    private fun retryTestPush(model: ConnectivityTroubleshootViewModel) {
        model.viewModelScope.launch { model._state.update { it.copy(showReportProblem = true) } }
    }

    suspend fun checkTestPush(): TroubleshootState {
        // Null when no test push arrives before the timeout elapses.
        val result = withTimeoutOrNull(viewModel.timeoutDuration) {
            // first() suspends until one ORDER_BROADCAST_TEST notification arrives; its payload is
            // discarded.
            viewModel.messagingChannelStream
                .observe(NotificationType.ORDER_BROADCAST_TEST)
                .first()
            // Reached only if that notification came before timeoutDuration elapsed.
            TroubleshootState.OkState(
                UiString.ofResource(ConnectivityTroubleshootStringIds.message_connection_with_server_established)
            )
        }
        return if (result != null) {
            result
        } else {
            val model = viewModel
            val retry: () -> Unit = { retryTestPush(model) }
            // On timeout the user gets a report-problem button, which sets showReportProblem when
            // pressed.
            TroubleshootState.NotOkState(
                troubleshootMessage = "test push timed out",
                messageOnScreen = UiString.ofResource(ConnectivityTroubleshootStringIds.not_ok_troubleshoot_general),
                buttonText = UiString.ofResource(ConnectivityTroubleshootStringIds.label_report_problem),
                invokeButton = retry,
            )
        }
    }
}
