/*
 * Shows a list of offers, reports which offers are on screen, and sends each card action to the
 * caller as an OfferListEvent. One LazyListState is shared by the visible-id tracking, the
 * scroll-to-end button and the list itself. While acceptingOfferId is set, every card has
 * accepting turned off, and only the card with that id shows that it is accepting. A badge shows
 * uiState.badgeCount beside the button whenever the count is above zero.
 */
package com.valdetia.offering.ondemand.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valdetia.offering.ondemand.presentation.component.OfferCard
import com.valdetia.offering.ondemand.presentation.presenter.OfferListEvent
import com.valdetia.offering.ondemand.presentation.presenter.OfferListUiState

import domain.Offer

import kotlinx.coroutines.launch

import resources.R

import model.OfferId

import designsystem.TopBar

@Composable
fun OfferListContent(
    uiState: OfferListUiState,
    eventSink: (OfferListEvent) -> Unit,
    acceptingOfferId: OfferId?,
    navigateToDashboard: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One state object feeds three readers: the visible-id set, the end-of-list check and the
    // LazyColumn, so they all see the same scroll position.
    val listState = rememberLazyListState()
    // Needed because animateScrollToItem suspends and the button's onClick is not a coroutine.
    val scope = rememberCoroutineScope()

    // Item keys are the offer ids: the number of a number id, the text of a string id.
    val seenOfferIds by remember {
        // The visible ids are rebuilt only when the layout info changes, and a Set ignores order.
        // So scrolling that keeps the same cards on screen gives an equal set.
        derivedStateOf {
            listState.layoutInfo
                .visibleItemsInfo
                .map { itemInfo ->
                    (itemInfo.key as? Long)?.let { OfferId.fromLong(it) }
                        ?: OfferId.ShiftIdString(itemInfo.key as String)
                }
                .toSet()
        }
    }
    // LaunchedEffect restarts only when the set is no longer equal to the last one, so each new
    // group of visible offers is reported once. Before the first layout no items are visible, so
    // an empty set can be sent.
    LaunchedEffect(seenOfferIds) {
        eventSink(OfferListEvent.OfferSeenEvent(seenOfferIds))
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            OfferListTopBar(navigateToDashboard = navigateToDashboard)
        },
        floatingActionButton = {
            val isEndOfList = listState.canScrollBackward && !listState.canScrollForward
            BadgedBox(badge = {
                if (uiState.badgeCount > 0) Badge(
                    modifier = Modifier.offset(x = (-42).dp, y = 1.dp),
                ) {
                    // The square modifier keeps a short count, such as one digit, from drawing a
                    // badge narrower than it is tall.
                    Text(
                        uiState.badgeCount.toString(),
                        modifier = Modifier.square(),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }) {
                // The end check needs both conditions. Two offers that fit on screen can scroll
                // neither way, so isEndOfList is false and the button still shows. The badge is
                // drawn whether or not the button is.
                if (uiState.offers.size > 1 && !isEndOfList) {
                    FloatingActionButton(
                        onClick = {
                            scope.launch {
                                // The last index comes from the laid-out item count, which matches
                                // uiState.offers.size here. With three offers it scrolls to index
                                // 2.
                                listState.animateScrollToItem(
                                    listState.layoutInfo.totalItemsCount - 1,
                                )
                            }
                        },
                        shape = CircleShape,
                        containerColor = MaterialTheme.colorScheme.background,
                        contentColor = MaterialTheme.colorScheme.primary,
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.KeyboardArrowDown,
                            contentDescription = null,
                        )
                    }
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Start,
    ) { windowInsets ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(windowInsets)
                .padding(horizontal = 12.dp),
            state = listState,
        ) {
            // Keys must be unique, since LazyColumn throws on a repeated key. Stable keys also let
            // animateItem follow a card when the list changes.
            items(
                uiState.offers,
                key = { offer: Offer ->
                    when (val id = offer.id) {
                        is OfferId.ShiftIdString -> id.value
                        is OfferId.ShiftIdNumber -> id.value
                    }
                },
            ) { offer ->
                val isAccepting = offer.id == acceptingOfferId
                // Accepting is switched off on every card, the accepting one included, until
                // acceptingOfferId returns to null.
                val isAcceptingEnabled = acceptingOfferId == null
                OfferCard(
                    offer = offer,
                    isAccepting = isAccepting,
                    isAcceptingEnabled = isAcceptingEnabled,
                    onClick = { eventSink(OfferListEvent.OfferClickedEvent(offer)) },
                    onAccept = { eventSink(OfferListEvent.OfferAcceptEvent(offer)) },
                    onDecline = { eventSink(OfferListEvent.OfferDeclineEvent(offer)) },
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .animateItem(),
                )
            }
        }
    }
}

@Composable
private fun OfferListTopBar(navigateToDashboard: () -> Unit) {
    // remember keyed on the callback keeps the same wrapper lambda across recompositions until
    // navigateToDashboard changes.
    TopBar(
        title = stringResource(R.string.label_offer_list),
        onNavigateBack = remember(navigateToDashboard) { { navigateToDashboard() } },
        navigationIcon = Icons.Rounded.Home,
    )
}

// Measures the content and centres it in a square whose side is its larger dimension.
private fun Modifier.square(): Modifier = this.layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    // For text 21 wide and 30 tall the side is 30. Integer division then places it at x = 4, y =
    // 0.
    val squareSize = maxOf(placeable.height, placeable.width)
    layout(squareSize, squareSize) {
        placeable.place(
            x = (squareSize - placeable.width) / 2,
            y = (squareSize - placeable.height) / 2,
        )
    }
}
