/*
 * Shows the paged list of reserved scheduled offers as one of three views, picked from the paging
 * refresh state: an empty placeholder, a full-screen error card, or a scrolling list. The list
 * collects paged data derived from the UI state and passes each slot to an item renderer that
 * keeps its own expand state. The append state decides whether a trailing shimmer card or a retry
 * row follows the items. Accept taps reach the event sink only while the UI state is not loading.
 */
package com.valdetia.offering.scheduled.list.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.StringRes
import com.valdetia.common.presentation.component.EmptyPlaceholder
import com.valdetia.common.presentation.component.ErrorMessageCard
import com.valdetia.common.presentation.compose.rememberLazyListState
import com.valdetia.common.presentation.compose.rememberUpdatedFlow
import com.valdetia.common.presentation.text.content
import com.valdetia.common.presentation.text.resolveMessage
import com.valdetia.offering.common.presentation.component.OfferCardExpandState
import com.valdetia.offering.common.presentation.component.OfferCard
import com.valdetia.offering.common.presentation.component.offerCardPlaceholder
import com.valdetia.offering.scheduled.list.presentation.ScheduledOffersEvent
import com.valdetia.offering.scheduled.list.presentation.ScheduledOffersUiState
import com.valdetia.offering.scheduled.list.presentation.reservedOffersWithDateFilter
import com.valentinilk.shimmer.shimmer
import app.model3.Id as OfferId
import order.DrasaTia
import app.offer.ui.MitaFenUiModel
import resources.OfferStringIds
import app.retry.RetryAppend

@Composable
internal fun ScheduledReservedOfferList(
    uiState: ScheduledOffersUiState,
    eventSink: (ScheduledOffersEvent) -> Unit,
    onShowDrasaTia: (DrasaTia) -> Unit,
    onOfferDetailsClick: (OfferId) -> Unit,
    nestedScrollConnection: NestedScrollConnection,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Paged data comes from the UI state's date-filtered reserved offers; once collected as lazy
    // items, its loadState drives every branch below.
    val flowPagingData = rememberUpdatedFlow(uiState.reservedOffersWithDateFilter())
    val offers = flowPagingData.collectAsLazyPagingItems()
    val loadState = offers.loadState
    val refreshState = loadState.refresh
    val appendState = loadState.append
    // The empty and error refresh states return early, so only their full-screen content is drawn;
    // Loading, and NotLoading with at least one item, fall through to the list.
    when (refreshState) {
        is LoadState.NotLoading -> if (offers.itemCount == 0) {
            EmptyPlaceholder(
                modifier = Modifier.fillMaxSize(),
                text = stringResource(OfferStringIds.message_no_reserved_offer)
            )
            return
        }

        is LoadState.Error -> {
            // onRetry is bound to the paging items' retry, so the button re-runs the failed load.
            ErrorOfferContent(
                e = refreshState.error,
                onBackPress = onBackPress,
                onRetry = offers::retry
            )
            return
        }

        is LoadState.Loading -> Unit
    }
    val listState = rememberLazyListState(offers)
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(
            vertical = 12.dp
        ),
        modifier = modifier
            .padding(horizontal = 24.dp)
            .fillMaxSize()
            .then(
                if (offers.itemCount > 1) {
                    Modifier.nestedScroll(nestedScrollConnection)
                } else {
                    Modifier
                }
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // offers[index] can be null for a position whose data is not loaded yet; the item content
        // draws a placeholder for it.
        items(offers.itemCount) { index ->
            MitaFenItemContent(
                offer = offers[index],
                uiState = uiState,
                eventSink = eventSink,
                onOfferDetailsClick = onOfferDetailsClick,
                onShowDrasaTia = onShowDrasaTia,
            )
        }
        // During a refresh, placeholders follow the current items: one per item, but at least one,
        // so 0 loaded items still shows one shimmer card and 5 items show 5 more.
        if (refreshState is LoadState.Loading) {
            items(
                count = offers.itemCount.coerceAtLeast(minimumValue = 1)
            ) {
                offerCardPlaceholder(modifier = Modifier.shimmer())
            }
        } else if (appendState is LoadState.Loading) {
            item {
                offerCardPlaceholder(modifier = Modifier.shimmer())
            }
        } else if (appendState is LoadState.Error) {
            item {
                RetryAppend(clickOnButton = offers::retry)
            }
        }
    }
}

@Composable
private fun ErrorOfferContent(
    e: Throwable,
    onBackPress: () -> Unit,
    onRetry: () -> Unit
) {
    // A message resolved from an ApiCallError wins; any other throwable, or an ApiCallError whose
    // resolved content is null, falls back to the general server error text.
    val errorMessage = (if (e is ApiCallError) e.resolveMessage().content() else null)
        ?: stringResource(StringRes.message_general_server_error)
    // The pair is destructured into button text and click action, so a NotAcceptable error gets a
    // return-home button wired to onBackPress, and every other error gets retry.
    val (mode, onAction) = if (e is ApiCallError.ClientError.NotAcceptable) {
        stringResource(StringRes.label_return_home) to onBackPress
    } else {
        stringResource(StringRes.label_retry) to onRetry
    }
    ErrorMessageCard(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxSize(),
        message = errorMessage,
        buttonText = mode,
        onAction = onAction
    )
}

/**
 * Draws one list slot: a shimmer placeholder when the paged item is null, otherwise an offer card
 * whose accept, select and expand behaviour comes from the shared UI state and a local expand
 * flag.
 */
@Composable
private fun MitaFenItemContent(
    offer: MitaFenUiModel?,
    uiState: ScheduledOffersUiState,
    eventSink: (ScheduledOffersEvent) -> Unit,
    onOfferDetailsClick: (OfferId) -> Unit,
    onShowDrasaTia: (DrasaTia) -> Unit,
    modifier: Modifier = Modifier
) {
    if (offer == null) {
        offerCardPlaceholder(
            modifier = Modifier.shimmer()
        )
    } else {
        // Expand state is remembered per composed item and starts collapsed; expandCard sets it to
        // EXPANDED and nothing here sets it back.
        var offerCardState by remember { mutableStateOf(OfferCardExpandState.COLLAPSED) }
        // A collapsed card takes its minimum intrinsic height and an expanded one its maximum, so
        // the card grows to fit its expanded content.
        val cardModifier = when (offerCardState) {
            OfferCardExpandState.COLLAPSED -> modifier.height(IntrinsicSize.Min)

            else -> modifier.height(IntrinsicSize.Max)
        }
        // Accepting is offered only when the offer allows it and no accept is in flight; the same
        // isLoading flag marks as selected the card whose id matches selectedOfferId, and onSelect
        // ignores taps while loading.
        val isAcceptButtonEnable = offer.isAcceptingPossible && !uiState.isLoading
        OfferCard(
            offer = offer,
            hasNoSelection = isAcceptButtonEnable,
            isSelected = uiState.isLoading && offer.id.value == uiState.selectedOfferId?.value,
            onSelect = {
                if (!uiState.isLoading) eventSink(ScheduledOffersEvent.Accept(offer.id))
            },
            onCancelPriceSuggestion = {
                // ignore
            },
            onDeny = {
                // ignore
            },
            showCountdown = true,
            isExpanded = { offerCardState == OfferCardExpandState.EXPANDED },
            onBiddingShowcased = {
                // ignore
            },
            expandCard = { offerCardState = OfferCardExpandState.EXPANDED },
            offerAcceptCountdownUiMode = uiState.offerAcceptCountdownUiMode,
            offeringAcceptButtonMode = uiState.offeringAcceptButtonMode,
            modifier = cardModifier,
            showDenyButton = false,
            onShowDetails = { onOfferDetailsClick(offer.id) },
            onShowDrasaTia = onShowDrasaTia
        )
    }
}
