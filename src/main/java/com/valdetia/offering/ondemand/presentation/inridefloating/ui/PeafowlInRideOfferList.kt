/*
 * Shows offers as a horizontal pager pinned to the bottom of a transparent scaffold and keeps the
 * pager and the presenter's selection in sync in both directions. A change of `selectedIndex`
 * scrolls the pager, and each change of the pager's current page goes back through `eventSink` as
 * `PageChanged`. Card taps, card dismissals and shown snackbar messages are also sent as events,
 * while collapse and close go to caller callbacks. Pages away from the current one are pushed down
 * in proportion to their distance from it.
 */
package com.valdetia.offering.ondemand.presentation.inridefloating.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowingMessageEffect
import com.valdetia.design.theme.component.snackbar.SnackbarHost
import com.valdetia.offering.ondemand.presentation.inridefloating.presenter.OfferListEvent
import com.valdetia.offering.ondemand.presentation.inridefloating.presenter.OfferListUiState
import com.valdetia.offering.ondemand.presentation.inridefloating.presenter.isClosed
import com.valdetia.offering.ondemand.presentation.inridefloating.presenter.isCollapsed
import kotlin.math.abs
import offercard.OfferCard
import offerfactory.OfferFactory
import offerfactory.SharingStateFactory
import offeritem.createOfferItem
import offerui.Offer
import offerui.OfferMapper

/**
 * Caps the pager height, which also bounds the free space that `pageOffsetModifier` shifts pages
 * within.
 */
private val MaxSheetHeight = 600.dp

@Composable
internal fun PeafowlInRideOfferList(
    uiState: OfferListUiState,
    eventSink: (OfferListEvent) -> Unit,
    onCollapse: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The effect sits inside the `if`, so it enters composition only once `isClosed` turns true,
    // and with the `Unit` key it calls `onClose` once while it stays true.
    if (uiState.isClosed) LaunchedEffect(Unit) { onClose() }
    // The page count is a lambda, so the pager reads the current offers size instead of a value
    // captured at first composition.
    val pagerState = rememberPagerState(pageCount = { uiState.offers.size })
    // An animated scroll passes through the pages in between, so the effect below may report
    // `PageChanged` for each page it crosses.
    LaunchedEffect(uiState.selectedIndex) {
        pagerState.animateScrollToPage(uiState.selectedIndex)
    }
    LaunchedEffect(pagerState.currentPage) {
        eventSink(OfferListEvent.PageChanged(pagerState.currentPage))
    }

    Scaffold(modifier = modifier, containerColor = Color.Transparent, contentWindowInsets = WindowInsets.systemBars) { contentPadding ->
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(contentPadding)) {
            Spacer(modifier = Modifier.weight(1f))
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.heightIn(max = MaxSheetHeight),
                contentPadding = PaddingValues(8.dp),
                pageSpacing = 4.dp,
            ) { page ->
                val offer = uiState.offers.getOrNull(page) ?: return@HorizontalPager
                // Selection is matched by offer id, not by page index, so it follows the offer
                // even if its position changes.
                val isSelected = uiState.selectedOfferId == offer.id
                val isInteractable = !uiState.isCollapsed

                val onSelect = { eventSink(OfferListEvent.OfferSelected(offer.id)) }
                val onDismiss = { eventSink(OfferListEvent.OfferDismissed(offer.id)) }
                // The lambda is remembered per pager and page and is read only inside the layout
                // placement block. Scrolling then moves cards without recomposing them on every
                // frame.
                val offset = remember(pagerState, page) {
                    { abs(pagerState.getOffsetDistanceInPages(page)) }
                }

                OfferCard(
                    offer,
                    isSelected = isSelected,
                    isInteractable = isInteractable,
                    onSelect = onSelect,
                    onDismiss = onDismiss,
                    modifier = Modifier.pageOffsetModifier(offset),
                )
            }
            // The collapse button is centred under the pager, and the fixed spacer below keeps it
            // off the bottom edge.
            CollapseButton(onCollapse, modifier = Modifier.align(Alignment.CenterHorizontally))
            Spacer(Modifier.height(60.dp))
        }
    }
    // The snackbar host is drawn after the scaffold, outside it. Each queued message is reported
    // as `MessageShown` once it has been shown.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarHost(snackbarHostState, verticalBias = 0.1f)
    ShowingMessageEffect(uiState.messages, snackbarHostState) { eventSink(OfferListEvent.MessageShown(it)) }
}

@Composable
private fun CollapseButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    FloatingActionButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = Icons.Rounded.KeyboardArrowDown, contentDescription = null)
    }
}

// Pushes the page down by half of its free height, scaled by its distance from the current page.
private fun Modifier.pageOffsetModifier(pageOffset: () -> Float) =
    this.layout { measurable, constraints ->
        layout(constraints.maxWidth, constraints.maxHeight) {
            // The child is measured with the parent's constraints, while the reported size is
            // always the full max width and height. For example, maxHeight 600px, child height
            // 400px and offset 0.5 give y = 200 × 0.5 × 0.5 = 50.
            val placeable = measurable.measure(constraints)
            placeable.place(
                x = 0,
                y = (abs(constraints.maxHeight - placeable.height) * 0.5f * pageOffset()).toInt(),
            )
        }
    }

// Builds [count] sample offers mapped to their UI model.
@Composable
private fun offerItems(count: Int): List<Offer> {
    val offerMapper = OfferMapper(LocalContext.current)
    // Each sample gets a different walking value for its destination arrival: index 0 gets 2,
    // index 1 gets 3, and so on.
    return List(count) { index ->
        createOfferItem(
            offer = OfferFactory.create(
                sharingState = SharingStateFactory.create(
                    destinationArrival = SharingStateFactory.createDestinationArrival(walking = index + 2),
                ),
            ),
        )
    }.map { offerMapper(it) }
}
