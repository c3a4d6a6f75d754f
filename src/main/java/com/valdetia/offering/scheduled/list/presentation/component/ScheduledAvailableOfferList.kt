/*
 * Renders a paged list of scheduled offers in Compose and shows one of three screens: an empty
 * placeholder, a full-screen error card, or a lazy column, depending on the paging items' refresh
 * and append load states. ScheduledAvailableOfferList collects uiState.availableOffers as lazy
 * paging items and rereads their load state on every recomposition. Each slot goes through
 * MitaFenItemContent, which draws a shimmering placeholder for a slot that has not loaded and
 * otherwise an OfferCard wired to eventSink and the navigation callbacks. ErrorOfferContent picks
 * the message and the button from the error's type.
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
import androidx.compose.ui.platform.testTag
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
import com.valentinilk.shimmer.shimmer
import app.model3.Id as OfferId
import order.DrasaTia
import app.offer.ui.MitaFenUiModel
import resources.OfferStringIds
import app.retry.RetryAppend

@Composable
private fun ErrorOfferContent(
    error: Throwable,
    onReturnHome: () -> Unit,
    onRetry: () -> Unit,
) {
    // An ApiCallError supplies its own resolved text; any other throwable, or a resolved text of
    // null, falls back to the general server error string.
    val errorText = (if (error is ApiCallError) {
        val uiText = error.resolveMessage().content()
        uiText
    } else null)
        ?: stringResource(StringRes.message_general_server_error)

    // A NotAcceptable client error switches both the label and the action from retrying to
    // returning home; every other error offers a retry.
    val notAcceptableError = error is ApiCallError.ClientError.NotAcceptable
    val buttonText = if (notAcceptableError) {
        stringResource(StringRes.label_return_home)
    } else {
        stringResource(StringRes.label_retry)
    }
    ErrorMessageCard(
        onAction = if (notAcceptableError) onReturnHome else onRetry,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxSize(),
        message = errorText,
        buttonText = buttonText
    )
}

@Composable
fun ScheduledAvailableOfferList(
    uiState: ScheduledOffersUiState,
    eventSink: (ScheduledOffersEvent) -> Unit,
    onShowDrasaTia: (DrasaTia) -> Unit,
    onOfferDetailsClick: (OfferId) -> Unit,
    onBackPress: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val loadItems = rememberUpdatedFlow(uiState.availableOffers)
    val pagingItems = loadItems.collectAsLazyPagingItems()
    val loadState = pagingItems.loadState
    val refreshState = loadState.refresh
    val appendState = loadState.append

    // The order of branches matters. A finished refresh with zero items shows the placeholder even
    // if append state is an error. A refresh error takes over the whole screen. Everything else,
    // including a refresh that is still loading, falls through to the list.
    when {
        refreshState is LoadState.NotLoading && pagingItems.itemCount == 0 -> {
            EmptyPlaceholder(
                text = stringResource(OfferStringIds.message_no_offer_available),
                modifier = Modifier.fillMaxSize(),
            )
        }

        refreshState is LoadState.Error -> {
            val error = refreshState.error
            // Keying remember on pagingItems keeps the same retry reference while the paging items
            // object is unchanged, so each recomposition does not hand ErrorOfferContent a new
            // callback.
            val onRetry = remember(pagingItems) { pagingItems::retry }
            ErrorOfferContent(
                error = error,
                onReturnHome = onBackPress,
                onRetry = onRetry
            )
        }

        else -> {
            val lazyListState = rememberLazyListState(pagingItems)
            LazyColumn(
                modifier = modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Reading pagingItems[index] also tells Paging which item is being accessed, which
                // can trigger loading further pages; a null entry is a slot that has not loaded
                // yet.
                items(count = pagingItems.itemCount) { index ->
                    val pagingItem = pagingItems[index]
                    MitaFenItemContent(
                        offer = pagingItem,
                        uiState = uiState,
                        eventSink = eventSink,
                        onOfferDetailsClick = onOfferDetailsClick,
                        onShowDrasaTia = onShowDrasaTia,
                    )
                }
                when {
                    // During a refresh, placeholders follow any items already shown: one per item,
                    // and at least one. For example, 5 existing items add 5 shimmer cards, and an
                    // empty list adds 1.
                    refreshState is LoadState.Loading -> {
                        items(count = pagingItems.itemCount.coerceAtLeast(1)) {
                            offerCardPlaceholder(
                                modifier = Modifier.shimmer()
                            )
                        }
                    }

                    // This branch is reached only when refresh is not loading, so a single
                    // trailing shimmer card stands for the next page.
                    appendState is LoadState.Loading -> {
                        item {
                            offerCardPlaceholder(
                                modifier = Modifier.shimmer()
                            )
                        }
                    }

                    // A failed append keeps the loaded items visible and adds a retry row at the
                    // end, using the same remembered retry reference as the error screen.
                    appendState is LoadState.Error -> {
                        item {
                            RetryAppend(clickOnButton = remember(pagingItems) { pagingItems::retry })
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun MitaFenItemContent(
    offer: MitaFenUiModel?,
    uiState: ScheduledOffersUiState,
    eventSink: (ScheduledOffersEvent) -> Unit,
    onOfferDetailsClick: (OfferId) -> Unit,
    onShowDrasaTia: (DrasaTia) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null offer is an unloaded slot, so it gets the same shimmering placeholder as the loading
    // rows.
    if (offer == null) {
        offerCardPlaceholder(
            modifier = modifier.shimmer()
        )
    } else {
        // Each item keeps its own expand state, which starts collapsed. In this code it is only
        // ever set to EXPANDED, never back.
        var offerCardExpandState by remember { mutableStateOf(OfferCardExpandState.COLLAPSED) }
        // The second argument is true when this offer is the selected one or when no offer is
        // selected, so with no selection every card receives true.
        OfferCard(
            offer,
            offer.id == uiState.selectedOfferId || uiState.selectedOfferId == null,
            uiState.isLoading,
            null,
            remember(offer, eventSink) {
                {
                    // The lambda is remembered with offer and eventSink as keys, so it is rebuilt
                    // with the new id when either one changes.
                    eventSink(ScheduledOffersEvent.Reserve(offer.id))
                }
            },
            remember {
                {
                }
            },
            remember {
                {
                }
            },
            true,
            remember {
                {
                    // The lambda reads the state when it is called, so it reports the current
                    // expansion rather than the value at creation.
                    offerCardExpandState == OfferCardExpandState.EXPANDED
                }
            },
            false,
            remember {
                {
                }
            },
            remember {
                {
                    // Setting EXPANDED triggers recomposition, which switches the height modifier
                    // below.
                    offerCardExpandState = OfferCardExpandState.EXPANDED
                }
            },
            uiState.offerAcceptCountdownUiMode,
            uiState.offeringAcceptButtonMode,
            modifier
                .testTag("scheduledAvailableOfferCard")
                .let {
                    // Collapsed cards are sized to their minimum intrinsic height and expanded
                    // cards to their maximum.
                    if (offerCardExpandState == OfferCardExpandState.COLLAPSED) {
                        it.height(IntrinsicSize.Min)
                    } else {
                        it.height(IntrinsicSize.Max)
                    }
                },
            false,
            false,
            onShowDetails = remember(offer, onOfferDetailsClick) {
                {
                    onOfferDetailsClick(offer.id)
                }
            },
            onShowDrasaTia = onShowDrasaTia,
        )
    }
}
