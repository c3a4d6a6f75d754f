/*
 * Shows in-ride offers as a horizontal pager of cards, with an optional collapse button, previous
 * and next buttons and a snackbar area, all driven by one InRideOfferingUiState. Data flows in
 * through uiState, and every user action flows out as an InRideOfferEvent through eventSink, plus
 * optional callbacks. Paging is synced both ways: a new selectedOfferIndex scrolls the pager, and
 * a settled page change is reported back as PageChange. Each card is pushed down by
 * pageOffsetModifier in proportion to its distance from the current page.
 */
package com.valdetia.offering.ondemand.presentation.inridefloating.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.valdetia.common.presentation.snackbar.FloatingSnackBarHost as SnackbarHost
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowingMessageEffect
import com.valdetia.offering.common.presentation.component.OfferCard
import com.valdetia.offering.ondemand.inridefloating.presenter.InRideOfferEvent
import com.valdetia.offering.ondemand.inridefloating.presenter.InRideOfferingUiState
import com.valdetia.offering.ondemand.inridefloating.presenter.hasNoOffersOrMessages
import com.valdetia.offering.ondemand.ui.component.NextOfferButton
import com.valdetia.offering.ondemand.ui.component.PreviousOfferButton

import kotlin.math.abs

/**
 * Upper bound on the pager's height; it also keeps pageOffsetModifier's maxHeight finite.
 */
private val maxListHeight = 600.dp

/**
 * Tertiary-coloured down-arrow button; the icon has no content description, so nothing is
 * announced beyond the button role.
 */
@Composable
private fun CollapseControl(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = MaterialTheme.colorScheme.tertiary,
            contentColor = MaterialTheme.colorScheme.onTertiary,
        ),
    ) {
        Icon(
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = null,
        )
    }
}


/**
 * Hosts the pager, the neighbour buttons and the snackbar; visibility of the collapse control
 * depends only on whether onCollapseClick is non-null.
 */
@Composable
fun InRideOfferList(
    uiState: InRideOfferingUiState,
    eventSink: (InRideOfferEvent) -> Unit,
    modifier: Modifier = Modifier,
    onCollapseClick: (() -> Unit)? = null,
    onCloseClick: () -> Unit = {},
    onAcceptClick: () -> Unit = {},
    onRejectClick: () -> Unit = {},
) {

    // Runs onCloseClick once while there is nothing left to show. It runs again only if the flag
    // drops and returns. The collapse control is shown only where the list can collapse (the
    // floating bubble), not on the lock-screen activity.
    if (uiState.hasNoOffersOrMessages) {
        LaunchedEffect(Unit) {
            onCloseClick()
        }
    }

    // Kept across recompositions only; it is recreated if this composable leaves and re-enters
    // composition.
    val snackbarHostState = remember { SnackbarHostState() }

    // Each message the effect displays is reported back as UserMessageShown with that same
    // message.
    ShowingMessageEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
    ) { message ->
        eventSink.invoke(InRideOfferEvent.UserMessageShown(message))
    }

    // pageCount is a lambda, so the pager reads offerList.size on each query and follows the list
    // as it grows or shrinks.
    val pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { uiState.offerList.size },
    )

    // Keyed on the index, so a new value cancels any running scroll animation and starts one
    // toward the new page.
    LaunchedEffect(uiState.selectedOfferIndex) {
        pagerState.animateScrollToPage(uiState.selectedOfferIndex)
    }

    // Also fires on first composition, so PageChange(0) is sent once the pager appears, before any
    // user swipe.
    LaunchedEffect(pagerState.currentPage) {
        eventSink(InRideOfferEvent.PageChange(pagerState.currentPage))
    }

    // Transparent so the host surface shows through; innerPadding carries the system-bar insets to
    // the column.
    Scaffold(
        modifier = modifier,
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets.systemBars
    ) { innerPadding ->

        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            if (onCollapseClick != null) CollapseControl(onClick = onCollapseClick)

            // beyondViewportPageCount keeps every page composed off screen, which is what lets the
            // per-offer expansion survive swiping. With key = null pages are keyed by index, and
            // rememberSaveable(offer.id) resets a page's expansion when a different offer lands at
            // that index. An index outside offerList renders an empty page.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .heightIn(max = maxListHeight),
                contentPadding = PaddingValues(8.dp),
                pageSize = PageSize.Fill,
                pageSpacing = 4.dp,
                key = null,
                beyondViewportPageCount = Int.MAX_VALUE - 1,
                pageContent = { page ->

                    val offer = uiState.offerList.getOrNull(page) ?: return@HorizontalPager
                    // Each page keeps its own expansion while it stays composed.
                    var isExpanded by rememberSaveable(offer.id) { mutableStateOf(false) }

                    OfferCard(
                        offer = offer,
                        hasNoSelection = uiState.processingOfferId == null,
                        isSelected = uiState.processingOfferId == offer.id,
                        firstSeenInstant = uiState.offerFirstSeenInstants[offer.id],
                        onSelect = {
                            eventSink(InRideOfferEvent.OfferAccept(offer.id))
                            onAcceptClick()
                        },
                        // Price suggestion is not offered in ride (bidding stays disabled here),
                        // so there is no suggestion to cancel.
                        onCancelPriceSuggestion = {},
                        onDeny = {
                            eventSink(InRideOfferEvent.OfferDeny(offer.id))
                            onRejectClick()
                        },
                        showCountdown = true,
                        isExpanded = { isExpanded },
                        expandCard = { isExpanded = !isExpanded },
                        offerAcceptCountdownUiMode = uiState.offerAcceptCountdownUiMode,
                        offeringAcceptButtonMode = uiState.offeringAcceptButtonMode,
                        modifier = Modifier.pageOffsetModifier(
                            remember(pagerState, page) { { abs(pagerState.getOffsetDistanceInPages(page)) } },
                        ),
                    )
                },
            )

            // The minimum height keeps the row's space even when both neighbour buttons are
            // hidden.
            Row(
                modifier = Modifier
                    .heightIn(min = 32.dp)
                    .padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // The previous and next buttons follow selectedIndex. Each is hidden when that
                // neighbour does not exist, for example at index 0 or with an empty list.
                // An offer not shown yet is badged as new.
                val previousOffer = uiState.offerList.getOrNull(uiState.selectedOfferIndex - 1)

                if (previousOffer != null) {
                    // Steps from pagerState.targetPage, not selectedOfferIndex, so a tap during an
                    // animation counts from the destination. For example, animating toward page 2,
                    // a tap sends PageChange(1). colors is null when the offer has no acceptBadge.
                    PreviousOfferButton(
                        previousOffer.priceBadge.text,
                        colors = previousOffer.acceptBadge?.colors,
                        isNew = previousOffer.id !in uiState.offerFirstSeenInstants,
                        onClick = remember(eventSink, pagerState) {
                            { eventSink(InRideOfferEvent.PageChange(pagerState.targetPage - 1)) }
                        },
                    )
                }

                // Takes all leftover width, pushing the next button to the row's end.
                Spacer(Modifier.weight(1f))

                // For example, with three offers and selectedOfferIndex 2, getOrNull(3) is null
                // and the next button is hidden.
                val nextOffer = uiState.offerList.getOrNull(uiState.selectedOfferIndex + 1)
                if (nextOffer != null) {
                    NextOfferButton(
                        nextOffer.priceBadge.text,
                        colors = nextOffer.acceptBadge?.colors,
                        isNew = nextOffer.id !in uiState.offerFirstSeenInstants,
                        onClick = remember(eventSink, pagerState) {
                            { eventSink(InRideOfferEvent.PageChange(pagerState.targetPage + 1)) }
                        },
                    )
                }
            }

            // Placed last in the column, below the buttons.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier,
                heightFraction = 0.1f,
            )
        }
    }
}

// Shifts the page vertically in proportion to its offset from the current page.
@Composable
private fun Modifier.pageOffsetModifier(pageOffset: () -> Float): Modifier {
    // Remembered per pageOffset lambda; the caller remembers that lambda per pagerState and page,
    // so the measure block stays the same across recompositions.
    val measure: MeasureScope.(Measurable, Constraints) -> MeasureResult = remember(pageOffset) {
        { measurable, constraints ->
            layout(constraints.maxWidth, constraints.maxHeight) {
                // The card is measured with the unchanged constraints, while this layout always
                // reports the full maxWidth and maxHeight.
                val placeable = measurable.measure(constraints)
                // Read inside the placement block, so scrolling triggers only re-placement, not
                // re-measurement.
                val offsetFraction = pageOffset()
                // y = |maxHeight − height| × 0.5 × fraction, truncated. For example, with
                // maxHeight 600 px and a 400 px card: the current page (fraction 0) sits at y 0, a
                // neighbour halfway away at 50, one page away at 100, two pages away at 200. The
                // fraction is absolute, so pages on both sides move down.
                placeable.place(0, (abs(constraints.maxHeight - placeable.height) * 0.5f * offsetFraction).toInt())
            }
        }
    }
    // Appends the custom layout to the receiver's modifier chain.
    return this.layout(measure)
}

