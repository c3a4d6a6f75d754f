/*
 * Renders a scrollable list of offers that mixes single-offer cards and stacked-offer cards, and
 * passes each card action to a callback from the caller. One lazy list state is shared by three
 * consumers: a derived set of visible item keys that feeds the seen-offers callback, the floating
 * button's visibility test, and its scroll-to-end action. Selection comes from selectedOfferId:
 * with no selection every card shows its actions, and otherwise only the selected card has accept
 * enabled. Each card keeps its own expansion state, remembered inside its list item. The floating
 * button carries a badge with the new-offer count, kept square by a custom layout.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowCircleDown
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.component.BasicTopAppBar as AppTopBar
import com.valdetia.experiment.OfferAcceptCountdownUiMode
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.offering.common.presentation.component.OfferCardExpandState
import com.valdetia.offering.common.presentation.component.OfferCard
import com.valdetia.offering.ondemand.ui.component.stackedcard.StackedOffersCard
import app.offer.ui.OfferUiModel

import app.theme.ValdeTiaTheme

import kotlinx.coroutines.launch

import app.offers.OfferLabels
import app.model3.Id
import app.offer.ui.OrderSummary
import app.offer.ui.StackedOffersUiModel
import layout.stack.ExpansionState
import kotlinx.datetime.Instant

@Composable
fun OfferListContent(
    offers: List<OrderSummary>,
    newOffersCount: Int,
    onOffersSeen: (Set<Id>) -> Unit,
    offerFirstSeenInstants: Map<Id, Instant?>,
    onOfferClick: (Id) -> Unit,
    selectedOfferId: Id?,
    onOfferAcceptClick: (Id) -> Unit,
    onOfferDenyClick: (Id, Instant) -> Unit,
    onCancelPriceSuggestionClick: (Id) -> Unit,
    onBackPress: () -> Unit,
    isBiddingEnabled: Boolean,
    onBiddingShowcased: () -> Unit,
    offerAcceptCountdownUiMode: OfferAcceptCountdownUiMode,
    offeringAcceptButtonMode: OfferingAcceptButtonMode,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // derivedStateOf makes readers react only when the set of visible ids changes, not on every
    // scroll frame. Keys are cast to String and parsed back to Id, so this works only while items
    // are keyed by the String id.value given in items() below.
    val seenOfferIds = remember {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.map { Id.fromString(it.key as String) }.toSet()
        }
    }

    // The effect restarts only when the visible set differs from the previous one. Scrolling a few
    // pixels while the same offers A and B stay visible gives an equal set, so onOffersSeen is not
    // called again.
    LaunchedEffect(seenOfferIds.value) {
        onOffersSeen(seenOfferIds.value)
    }

    Scaffold(modifier = modifier, topBar = {
        OfferListTopAppBar(onBackPress = onBackPress)
    }, floatingActionButton = {
        val shouldAutoScroll = listState.canScrollBackward && !listState.canScrollForward

        if (offers.size > 1 && !shouldAutoScroll) {
            // The button is composed only with more than one offer and when the list is not parked
            // at its end. With five offers scrolled to the bottom, the list can scroll backward
            // but not forward, so the button hides. When every item fits on screen,
            // canScrollBackward is false, so the button still shows. The lambda is remembered so
            // recompositions reuse the same instance, and it animates to the index totalItemsCount
            // - 1, which is the last item.
            val scrollToEnd = remember<() -> Unit>(coroutineScope, listState) {
                {
                    coroutineScope.launch {
                        listState.animateScrollToItem(listState.layoutInfo.totalItemsCount - 1)
                    }
                }
            }
            ScrollToEndOfListButton(
                newOffersCount = newOffersCount,
                onClick = scrollToEnd,
            )
        }
    }, floatingActionButtonPosition = FabPosition.Start, containerColor = ValdeTiaTheme.colorScheme.background) { windowInsets ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(windowInsets)
                .padding(horizontal = 12.dp),
            state = listState,
        ) {
            // Keying by id.value keeps each item's remembered state, such as its expansion,
            // attached to its offer when the list reorders. Ids must be unique, because LazyColumn
            // rejects duplicate keys. Every item gets a null content type.
            items(offers.size, key = { offers[it].id.value }, contentType = { null }) { index ->
                when (val it = offers[index]) {
                    is StackedOffersUiModel -> {
                        // The state is remembered in the item's scope, so it lives as long as this
                        // key stays in composition.
                        val expansionState = remember { ExpansionState() }
                        val hasNoSelection = selectedOfferId == null
                        val isSelected = it.id == selectedOfferId
                        // This is null for an offer that has no recorded first-seen time, and the
                        // card receives it as is.
                        val firstSeenInstant = offerFirstSeenInstants[it.id]

                        // A tap anywhere on the card reports the offer id through onOfferClick.
                        // Accept and deny go through their own callbacks.
                        val modifier = Modifier
                            .padding(12.dp, 8.dp)
                            .clickable { onOfferClick(it.id) }

                        // receivedTime here is the first-seen instant. The deny callback instead
                        // passes the offer's own receivedTime field.
                        StackedOffersCard(
                            stackState = expansionState,
                            offer = it,
                            acceptedEnabled = isSelected,
                            receivedTime = firstSeenInstant,
                            showActions = hasNoSelection,
                            onAccept = { onOfferAcceptClick(it.id) },
                            onDeny = { onOfferDenyClick(it.id, it.receivedTime) },
                            offerAcceptCountdownUiMode = offerAcceptCountdownUiMode,
                            offeringAcceptButtonMode = offeringAcceptButtonMode,
                            modifier = modifier,
                        )
                    }

                    is OfferUiModel -> {
                        // Each card starts collapsed. expandCard only ever sets EXPANDED, and
                        // nothing in this list sets it back.
                        val expandState =
                            remember { mutableStateOf(OfferCardExpandState.COLLAPSED) }
                        val hasNoSelection = selectedOfferId == null
                        val isSelected = it.id == selectedOfferId
                        val firstSeenInstant = offerFirstSeenInstants[it.id]

                        // Only single-offer cards get animateItem, so stacked cards move without
                        // placement animation.
                        val modifier = Modifier
                            .padding(12.dp, 8.dp)
                            .clickable { onOfferClick(it.id) }
                            .animateItem()

                        // onSelect is wired to the accept callback, while onShowDetails reuses
                        // onOfferClick, the same action as tapping the card.
                        OfferCard(
                            offer = it,
                            hasNoSelection = hasNoSelection,
                            isSelected = isSelected,
                            firstSeenInstant = firstSeenInstant,
                            onSelect = { onOfferAcceptClick(it.id) },
                            onCancelPriceSuggestion = { onCancelPriceSuggestionClick(it.id) },
                            onDeny = { onOfferDenyClick(it.id, it.receivedTime) },
                            showCountdown = true,
                            isExpanded = {
                                expandState.value == OfferCardExpandState.EXPANDED
                            },
                            isBiddingEnabled = isBiddingEnabled,
                            onBiddingShowcased = onBiddingShowcased,
                            expandCard = {
                                expandState.value = OfferCardExpandState.EXPANDED
                            },
                            offerAcceptCountdownUiMode = offerAcceptCountdownUiMode,
                            offeringAcceptButtonMode = offeringAcceptButtonMode,
                            modifier = if (expandState.value == OfferCardExpandState.COLLAPSED) {
                                // A collapsed card is sized to its content's minimum intrinsic
                                // height and an expanded one to its maximum. Reading
                                // expandState.value here recomposes the item when it expands.
                                modifier.height(IntrinsicSize.Min)
                            } else {
                                modifier.height(IntrinsicSize.Max)
                            },
                            onShowDetails = {
                                onOfferClick(it.id)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Titled top bar with a home icon that forwards back presses.
 */
@Composable
private fun OfferListTopAppBar(onBackPress: () -> Unit) {
    AppTopBar(
        title = stringResource(OfferLabels.label_offer_list),
        onBackPress = onBackPress,
        navigationIcon = Icons.Rounded.Home,
    )
}

/**
 * The badge appears only when newOffersCount is positive, so zero or a negative count shows the
 * bare button.
 */
@Composable
private fun ScrollToEndOfListButton(
    newOffersCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BadgedBox(
        badge = {
            if (newOffersCount > 0) {
                Badge(modifier = Modifier.offset(x = (-42).dp, y = 1.dp)) {
                    Text(
                        text = newOffersCount.toString(),
                        style = ValdeTiaTheme.legacyTypography.titleMedium,
                        modifier = Modifier.withSquareLayout(),
                    )
                }
            }
        },
        modifier = modifier,
    ) {
        FloatingActionButton(
            content = {
                Icon(
                    imageVector = Icons.Rounded.ArrowCircleDown,
                    contentDescription = stringResource(id = offering.R.string.cd_offers_scroll_to_end_of_list_button),
                )
            },
            onClick = onClick,
            shape = CircleShape,
            containerColor = ValdeTiaTheme.colorScheme.primary,
            contentColor = ValdeTiaTheme.colorScheme.onPrimary,
        )
    }
}

/**
 * The content is measured once and the square is reported at the size of its larger side. For
 * example, a count measuring 20 wide and 14 tall yields a 20 by 20 box placed at (0, 3). Integer
 * division rounds the offset down, so a 21 by 14 text sits at (0, 3), not 3.5.
 */
private fun Modifier.withSquareLayout(): Modifier = layout { measurable, constraints ->

    val placeable = measurable.measure(constraints)

    // Square sized by the larger side, with the content centered in it.
    val largestEdge = maxOf(placeable.height, placeable.width)

    layout(largestEdge, largestEdge) {
        placeable.place((largestEdge - placeable.width) / 2, (largestEdge - placeable.height) / 2)
    }
}
