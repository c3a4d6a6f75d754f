/*
 * Renders the tickets screen from presenter state: it sets the system bars, shows queued user
 * messages as snackbars, listens for a refresh navigation result, then draws either one ticket or
 * the ticket list depending on the content variant. User actions flow back only through eventSink
 * or the navigation callbacks passed in.
 */
package com.valdetia.support.mytickets.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import app.model3.Id
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.support.mytickets.presentation.presenter.MyTicketsEvent
import com.valdetia.support.mytickets.presentation.presenter.MyTicketsUiState
import com.valdetia.support.mytickets.presentation.presenter.MyTicketsUiState.MyTicketsContent
import navigation.result.NavigationResultHandler

@Composable
internal fun TicketsScreen(
    uiState: MyTicketsUiState,
    eventSink: (MyTicketsEvent) -> Unit,
    onViewRelatedDelivery: (deliveryId: Id) -> Unit,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit,
    onNavigateToLiveSupport: () -> Unit,
) {
    // Runs for every content variant, so the single ticket and the list share one bar appearance.
    SystemBarsAppearanceEffect(SystemBarAppearance.createUniform(true))

    // Each message id reported as shown is sent back as DismissMessage, so the presenter learns it
    // was displayed.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { messageId -> eventSink(MyTicketsEvent.DismissMessage(messageId)) }
    )

    // Reloads when a returning screen asks for the ticket to be refreshed
    NavigationResultHandler("SHOULD_REFRESH_TICKET") { shouldRefresh ->
        if (shouldRefresh == true) eventSink(MyTicketsEvent.Refresh)
    }

    // A ticket still loading details is drawn from its summary plus any error, so retry stays
    // reachable, and once loaded the ticket with comments is shown instead. In both cases back
    // press sends Refresh, and a null relatedDeliveryId makes the delivery action do nothing.
    when (val myTicketsContent = uiState.content) {
        is MyTicketsContent.LoadingTicketDetails -> {
            TicketContent(
                ticket = myTicketsContent.ticket.toTicketUiModel(myTicketsContent.error),
                onBackPress = { eventSink(MyTicketsEvent.Refresh) },
                onRetry = { eventSink(MyTicketsEvent.Retry) },
                onViewRelatedDelivery = { myTicketsContent.ticket.relatedDeliveryId?.let(onViewRelatedDelivery) }
            )
        }
        is MyTicketsContent.LoadedTicketDetails -> {
            TicketContent(
                ticket = myTicketsContent.ticketWithComments.toDetailUiModel(),
                onBackPress = { eventSink(MyTicketsEvent.Refresh) },
                onRetry = { eventSink(MyTicketsEvent.Retry) },
                onViewRelatedDelivery = { myTicketsContent.ticketWithComments.ticket.relatedDeliveryId?.let(onViewRelatedDelivery) }
            )
        }
        is MyTicketsContent.TicketList -> {
            // Only the list branch uses the given onBackPress, and its scroll button shows only
            // when live support is enabled.
            ListContent(
                uiState = myTicketsContent,
                eventSink = eventSink,
                onBackPress = onBackPress,
                canShowScrollButton = uiState.isLiveSupportEnabled,
                onNavigateToLiveSupport = onNavigateToLiveSupport
            )
        }
    }
}
