/*
 * Renders the body of the cancellation screen by switching on its content state. It shows a
 * centered loading indicator while reasons load, an error card whose action asks for a reload, or
 * the list of reasons. This composable stores no selection itself. Each user choice becomes a
 * CancellationEvent value that is passed to eventSink.
 */
package com.valdetia.delivery.cancellation.presentation.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.design.component.ValdeTiaLoadingIndicator
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.delivery.cancellation.presentation.presenter.CancellationContent
import com.valdetia.delivery.cancellation.presentation.presenter.CancellationEvent

@Composable
fun CancellationContent(
    uiState: CancellationContent,
    eventSink: (CancellationEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (uiState) {
        // fillMaxWidth gives the box the full available width, so the Center alignment can place
        // the indicator in the horizontal middle.
        CancellationContent.LoadingReasonsContent ->
            Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                ValdeTiaLoadingIndicator()
            }

        // The caller's modifier goes to the card unchanged, without the width fill used in the
        // loading case. Retrying only emits an event, and any state change is left to whoever
        // handles it.
        CancellationContent.FailureInLoadingReasonsContent ->
            ErrorMessageCard(
                onAction = { eventSink(CancellationEvent.RetryLoadingCancellationReasons) },
                modifier = modifier
            )

        is CancellationContent.ReasonSelectionContent ->
            CancellationReasonList(
                reasons = uiState.reasons,
                selectedReason = uiState.selectedReason,
                onSelectReason = { reason -> eventSink(CancellationEvent.SelectCancellationReason(reason)) },
                modifier = modifier
            )
    }
}
