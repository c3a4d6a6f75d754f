/*
 * Renders the my tickets screen from a presenter-supplied MyTicketsUiState and reports user
 * actions back through eventSink as MyTicketsEvent values. Transient messages go to the snackbar,
 * and each one shown is reported back so the state can drop it. The content area follows the
 * current contentState: the tickets list, or an ErrorContent whose error is built by
 * TicketErrorMapper from either a load reason or a failed ticket action.
 */
package com.valdetia.support.mytickets.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarStyles
import com.valdetia.common.presentation.text.ShowingMessageEffect
import com.valdetia.support.mytickets.presentation.presenter.MyTicketsEvent
import com.valdetia.support.mytickets.presentation.presenter.MyTicketsUiState

/**
 * Renders the top-level content state of the my tickets screen.
 */
@Composable
fun MyTicketsScreen(
    uiState: MyTicketsUiState,
    eventSink: (MyTicketsEvent) -> Unit,
    onViewRelatedDelivery: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit
) {
    SystemBarAppearance(SystemBarStyles.Default.style(darkIcons = true))

    // Each message shown in the snackbar sends DismissMessage with its id, so the presenter can
    // remove it and it is not shown again.
    ShowingMessageEffect(
        messages = uiState.messages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { messageId -> eventSink(MyTicketsEvent.DismissMessage(messageId)) }
    )

    // The branch taken is re-evaluated on every recomposition, so a new contentState from the
    // presenter swaps the visible content.
    when (val contentState = uiState.contentState) {
        is MyTicketsUiState.ContentState.TicketsListState -> {
            TicketsList(
                state = contentState,
                eventSink = eventSink,
                onBackPress = onBackPress,
            )
        }

        is MyTicketsUiState.ContentState.ErrorState -> {
            // Both error branches send Refresh on back click and Retry on retry, and they hand the
            // state's relatedDeliveryId to onViewRelatedDelivery.
            ErrorContent(
                error = TicketErrorMapper.fromReason(contentState.reason),
                onBackClick = { eventSink(MyTicketsEvent.Refresh) },
                onRetry = { eventSink(MyTicketsEvent.Retry) },
                onTicketClick = {
                    onViewRelatedDelivery(
                        (uiState.contentState as MyTicketsUiState.ContentState.ErrorState).relatedDeliveryId
                    )
                },
            )
        }

        is MyTicketsUiState.ContentState.TicketActionErrorState -> {
            val ticketErrorState = contentState
            // Unlike the load-error branch, this error is derived from the error info together
            // with the action that failed.
            ErrorContent(
                error = TicketErrorMapper.fromTicketAction(
                    errorInfo = ticketErrorState.errorInfo,
                    failedAction = ticketErrorState.failedAction,
                ),
                onBackClick = { eventSink(MyTicketsEvent.Refresh) },
                onRetry = { eventSink(MyTicketsEvent.Retry) },
                onTicketClick = {
                    onViewRelatedDelivery(
                        (uiState.contentState as MyTicketsUiState.ContentState.TicketActionErrorState).relatedDeliveryId
                    )
                },
            )
        }
    }
}
