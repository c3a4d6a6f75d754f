package com.valdetia.connectivitytroubleshoot.presentation

import androidx.lifecycle.viewModelScope
import com.valdetia.common.presentation.text.UiString
import com.valdetia.messaging.repository.domain.model.NotificationType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun ConnectivityTroubleshootViewModel.checkMessagingWithTimeout(): TroubleshootState {
    return withTimeoutOrNull(timeoutProvider()) {
        messagingChannelStream
            .observe(NotificationType.COMMUNICATION_TEST)
            .collect()
        // Reached only if the observed stream completes within timeoutProvider(). If the timeout
        // elapses first, withTimeoutOrNull returns null and the NotOkState below is returned.
        TroubleshootState.OkState(
            message = UiString.fromResource(TroubleshootStrings.message_connection_with_server_established)
        )
    } ?: TroubleshootState.NotOkState(
        error = "messaging has problem (timeout)",
        faultTitleRes = UiString.fromResource(TroubleshootStrings.not_ok_troubleshoot_general),
        buttonLabel = UiString.fromResource(TroubleshootStrings.label_report_problem),
        action = {
            viewModelScope.launch {
                // The update runs in a launched coroutine because the action is invoked outside a
                // suspend context.
                uiStateFlow.update { current -> current.copy(shouldShowReportDialog = true) }
            }
        }
    )
}
