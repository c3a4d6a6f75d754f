/*
 * Renders the ticket-list screen, with a top bar and back action, a status tab row, and a body
 * that shows tickets, an empty placeholder, an error card or shimmer placeholders. ListContent
 * creates one LazyListState and passes it to both the list body and the rule that shows or hides
 * the live-chat button, so the button reacts to the list's own scrolling. Filter, select and retry
 * actions leave as MyTicketsEvent values through eventSink, while back and live-support navigation
 * use their own callbacks.
 */
package com.valdetia.support.mytickets.presentation

import app.theme.ValdeTiaTheme as AppTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.design.component.ExtendedFab
import app.resources.ids.StringIds

import com.valdetia.common.presentation.DrawableRes
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.component.EmptyPlaceholder
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.common.presentation.text.content
import com.valdetia.support.mytickets.domain.model.TicketStatus
import com.valdetia.support.mytickets.presentation.presenter.MyTicketsEvent
import com.valdetia.support.mytickets.presentation.presenter.MyTicketsUiState

@Composable
internal fun ListContent(
    uiState: MyTicketsUiState.MyTicketsContent.TicketList,
    eventSink: (MyTicketsEvent) -> Unit,
    onBackPress: () -> Unit,
    onNavigateToLiveSupport: () -> Unit,
    canShowScrollButton: Boolean,
    modifier: Modifier = Modifier,
) {
    // Created here rather than inside ListBody so the LazyColumn and the button-visibility rule
    // read the same scroll state.
    val listState = rememberLazyListState()
    // A null ticket list counts as zero items, which is also the case while loading or showing an
    // error.
    val itemCount = uiState.tickets.orEmpty().size
    // The remember keys rebuild the derived state when the flag or item count changes.
    // derivedStateOf then re-reads the scroll flags on each scroll change but only triggers
    // recomposition when the resulting boolean flips.
    val showScrollButton by remember(listState, canShowScrollButton, itemCount) {
        derivedStateOf {
            shouldShowScrollButton(canShowScrollButton, itemCount, listState)
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = { TopBarTitle(onBackPress) },
        floatingActionButton = { LiveSupportFab(showScrollButton, onNavigateToLiveSupport) },
        floatingActionButtonPosition = FabPosition.Start,
        containerColor = AppTheme.colorScheme.background,
        content = { innerPadding ->
            ListBody(uiState, eventSink, listState, innerPadding)
        },
    )
}

// Hidden while scrolling and once a scrolled list has reached its end.
private fun shouldShowScrollButton(
    canShow: Boolean,
    itemCount: Int,
    listState: LazyListState,
): Boolean {
    if (canShow.not()) return false
    // With nothing to scroll, the button always shows once it is allowed.
    if (itemCount == 0) return true
    // Example: a short list that fits on screen can scroll neither way, so canScrollBackward is
    // false and the button shows. A list scrolled to its bottom has canScrollForward false and
    // canScrollBackward true, so the button stays hidden.
    return listState.isScrollInProgress.not() &&
            (listState.canScrollForward || listState.canScrollBackward.not())
}

@Composable
private fun TopBarTitle(onBackPress: () -> Unit) {
    BasicTopAppBar(stringResource(StringIds.label_my_tickets), onBackPress = onBackPress)
}

@Composable
private fun LiveSupportFab(
    showScrollButton: Boolean,
    onNavigateToLiveSupport: () -> Unit,
) {
    // The button fades in and out instead of appearing and disappearing abruptly; the content
    // leaves composition after the exit fade ends.
    AnimatedVisibility(
        visible = showScrollButton,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        LiveSupportButton(onNavigateToLiveSupport)
    }
}

/**
 * The AnimatedVisibilityScope receiver means this can only be called from inside
 * AnimatedVisibility content, as LiveSupportFab does.
 */
@Composable
private fun AnimatedVisibilityScope.LiveSupportButton(onNavigateToLiveSupport: () -> Unit) {
    ExtendedFab(
        text = { Text(stringResource(StringIds.label_start_live_chat)) },
        icon = ListContentComposables.liveHelpIconLambda,
        onClick = onNavigateToLiveSupport,
        containerColor = AppTheme.colorScheme.primary,
        contentColor = AppTheme.colorScheme.onPrimary,
    )
}

@Composable
private fun ListBody(
    uiState: MyTicketsUiState.MyTicketsContent.TicketList,
    eventSink: (MyTicketsEvent) -> Unit,
    listState: LazyListState,
    innerPadding: PaddingValues,
) {
    Column(
        modifier = Modifier.padding(innerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The status is read once and used for both the selected tab and the empty-state texts
        // below.
        val selectedStatus = uiState.selectedStatus
        TicketStatusTabRow(
            selectedTab = selectedStatus,
            onSelect = { eventSink(MyTicketsEvent.FilterByStatus(it)) },
            tabs = uiState.statusOptions,
        )
        // Branch order decides what shows when several fields are set. A non-null ticket list wins
        // even if an error is also present. The error card shows only when tickets is null. Both
        // being null means loading, so shimmer rows are shown.
        when {
            uiState.tickets != null -> if (uiState.tickets.isNotEmpty()) {
                // The bottom contentPadding adds 20dp of space after the last ticket inside the
                // scrollable area.
                LazyColumn(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Tapping a ticket sends SelectDelivery with that ticket's id.
                    items(uiState.tickets) { ticket ->
                        TicketListItem(
                            ticket = ticket,
                            onClick = { eventSink(MyTicketsEvent.SelectDelivery(ticket.id)) },
                        )
                    }
                }
            } else {
                EmptyPlaceholder(
                    title = when (selectedStatus) {
                        TicketStatus.ACTIVE -> stringResource(StringIds.label_empty_active_ticket)
                        TicketStatus.RESOLVED -> stringResource(StringIds.label_empty_resolved_ticket)
                    },
                    imagePainter = painterResource(DrawableRes.img_empty_character),
                    modifier = Modifier.fillMaxSize(),
                    subTitle = when (selectedStatus) {
                        TicketStatus.ACTIVE -> stringResource(StringIds.message_empty_active_ticket)
                        TicketStatus.RESOLVED -> stringResource(StringIds.message_empty_resolved_ticket)
                    },
                    contentColor = AppTheme.colorScheme.background,
                )
            }

            // The card's action sends Retry, leaving the presenter to reload.
            uiState.error != null -> ErrorMessageCard(
                message = uiState.error.content(),
                onAction = { eventSink(MyTicketsEvent.Retry) },
            )

            else -> PlaceholderList(modifier = Modifier.padding(16.dp))
        }
    }
}

/**
 * Shows a fixed number of shimmer rows (10 by default) that fill the available height while
 * tickets load.
 */
@Composable
private fun PlaceholderList(modifier: Modifier = Modifier, placeholderCount: Int = 10) {
    LazyColumn(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each of the placeholderCount rows is drawn by the same shared lambda, which receives the
        // row index.
        items(
            count = placeholderCount,
            itemContent = ListContentComposables.shimmerItemLambda,
        )
    }
}
