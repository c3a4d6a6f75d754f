/*
 * Renders the on-demand offer flow in Compose from an OfferUiState, sending user actions back as
 * OfferEvent values through eventSink. OfferingScreen handles the one-time side effects: it clears
 * the map overlays, forwards price-suggestion navigation, and signals completion. It then
 * crossfades between the details and list modes kept in an OfferListDetailsState.
 * renderOfferingContent draws whichever mode is active. Below that, it shows the price-suggestion
 * cancel sheet and user-message snackbars. Navigation and completion requests in the state are
 * acknowledged with follow-up events, so the presenter can clear them.
 */
package com.valdetia.offering.ondemand.ui

import analytics.reporting.AnalyticsProvider
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.activity.compose.BackHandler
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.experiment.OfferingUiMode
import com.valdetia.offering.common.domain.usecase.OfferAcceptanceSource
import com.valdetia.offering.common.domain.usecase.OfferDenySource
import com.valdetia.offering.common.presentation.component.PriceSuggestionCancellingConfirmationBottomSheet
import com.valdetia.offering.ondemand.presenter.OfferEvent
import com.valdetia.offering.ondemand.presenter.OfferUiState
import com.valdetia.offering.ondemand.presenter.PriceSuggestionNavigationParameters
import app.model3.Location
import app.zoom.Marker
import app.map.content.MapOverlayState
import app.domain.model.BiddingStatus
import destinationmap.toMapMarker
import app.offer.ui.OnDemandOfferUiModel
import app.offer.model.getOfferId

@Composable
fun OfferingScreen(
    uiState: OfferUiState,
    eventSink: (OfferEvent) -> Unit,
    onOfferingDone: () -> Unit,
    onBackPress: () -> Unit,
    navigateToPriceSuggestion: (PriceSuggestionNavigationParameters) -> Unit,
    snackbarHostState: SnackbarHostState,
    mapState: MapOverlayState,
    modifier: Modifier = Modifier
) {

    // The empty handler consumes system back presses, so back does nothing on this screen. Leaving
    // goes through the onBackPress passed to the list content instead.
    BackHandler {}

    SystemBarsAppearanceEffect(SystemBarAppearance.createUniform(true))

    // Keyed on Unit, so the markers, polygons and lines are cleared once when the screen enters
    // composition. The dispose is empty, so nothing is restored when the screen leaves.
    DisposableEffect(Unit) {
        mapState.setMarkers(emptyList())
        mapState.setPolygons(emptyList())
        mapState.setLines(emptyList())

        object : DisposableEffectResult {
            override fun dispose() {}
        }
    }

    // Keyed on the parameters, so navigation runs once for each distinct value. Recompositions
    // that still carry the same value do not navigate again. The follow-up event lets the
    // presenter know the request was consumed.
    uiState.priceSuggestionNavigationParameters?.let {
        LaunchedEffect(it) {
            navigateToPriceSuggestion(it)
            eventSink(OfferEvent.PriceSuggestionNavigationDone)
        }
    }

    // The effect runs once while isOfferingDone stays true. It resets the map padding before
    // handing control to onOfferingDone.
    if (uiState.isOfferingDone) {
        LaunchedEffect(Unit) {
            mapState.setPadding(PaddingValues())
            onOfferingDone()
        }
    }

    // The details/list state starts in DETAILS and is given the offers, the selected offer and the
    // UI mode.
    val listState = rememberOfferListDetailsState(OfferListDetailsMode.DETAILS,
        uiState.offers,
        uiState.selectedOffer?.offer,
        uiState.offeringUiMode)
    // The current mode is both the target state and the content key, so every DETAILS/LIST switch
    // plays a 500 ms fade-in together with a 500 ms fade-out.
    AnimatedContent(
        listState.getModeState().value,
        modifier = modifier,
        transitionSpec = {
            fadeIn(tween(500))
                .togetherWith(fadeOut(tween(500)))
        },
        label = "List<->Details",
        contentKey = { it }
    ) {
        renderOfferingContent(uiState, eventSink, listState, mapState, onBackPress, snackbarHostState, it)
    }
}

/**
 * Draws the content for one mode, then the cancel-bid sheet and the message snackbars, which sit
 * outside the mode switch.
 */
@Composable
private fun AnimatedContentScope.renderOfferingContent(
    uiState: OfferUiState,
    eventSink: (OfferEvent) -> Unit,
    listState: OfferListDetailsState,
    mapState: MapOverlayState,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    it: OfferListDetailsMode
) {
    when (it) {
        OfferListDetailsMode.DETAILS -> {
            // With no selected offer the whole function returns here. This also skips the cancel
            // sheet and message effect below for this mode.
            val selectedOffer = uiState.selectedOffer ?: return
            // Marks the selected offer as seen once each time a different offer becomes selected.
            LaunchedEffect(selectedOffer) {
                eventSink.invoke(OfferEvent.OffersSeen(setOf(selectedOffer.getOfferId())))
            }

            val bikerDestination = rememberFenvoLioMarker(uiState.fenvoLio)

            // The local flag is remembered per composition of this branch. While it is true,
            // DrasaTiaScreen replaces the pager, and its dismiss callback sets the flag back to
            // false.
            val isDialogShown = remember { mutableStateOf(false) }
            if (isDialogShown.value) {
                DrasaTiaScreen(
                    selectedOffer.offer,
                    uiState.acceptingOfferId,
                    { eventSink(OfferEvent.OfferAccept(selectedOffer.getOfferId(), OfferAcceptanceSource.OfferDetailsScreen)) },
                    { eventSink(OfferEvent.PriceSuggestionCancellationClicked(selectedOffer.offer.id)) },
                    { isDialogShown.value = false },
                    uiState.offeringAcceptButtonMode)
            } else {
                // In ListAndDetails mode the pager gets only the selected offer at index 0, while
                // offerCount still reports the full list. For example, with 5 offers and the third
                // selected, it gets a one-item list, index 0 and count 5. In other modes it gets
                // all offers and selectedOfferIndex.
                OfferPagerContent(
                    offerList = if (uiState.offeringUiMode == OfferingUiMode.ListAndDetails)
                        listOf(selectedOffer.offer)
                    else
                        uiState.offers,
                    selectedOffer = selectedOffer,
                    selectedOfferIndex = if (uiState.offeringUiMode == OfferingUiMode.ListAndDetails)
                        0
                    else
                        uiState.selectedOfferIndex,
                    offerCount = uiState.offers.size,
                    offerFirstSeenInstants = uiState.offerFirstSeenInstants,
                    onOfferListClick = listState::showList,
                    selectedOfferId = uiState.acceptingOfferId,
                    onOfferAcceptClick = { eventSink(OfferEvent.OfferAccept(selectedOffer.getOfferId(), OfferAcceptanceSource.OfferDetailsScreen)) },
                    onCancelPriceSuggestion = { eventSink(OfferEvent.PriceSuggestionCancellationClicked(it)) },
                    onOfferDenyClick = { eventSink(
                        OfferEvent.OfferDeny(
                            selectedOffer.getOfferId(),
                            selectedOffer.offer.receivedTime,
                            OfferDenySource.OfferDetailsScreen
                        )
                    ) },
                    onDrasaTiaClick = { isDialogShown.value = true },
                    isOnboardingVisible = uiState.shouldShowPagerShowcase,
                    isBikerOnline = uiState.isBikerOnline,
                    isTogglingBikerOnlineStatus = uiState.isTogglingBikerOnlineStatus,
                    onBikerOnlineStatusToggle = { eventSink(OfferEvent.BikerOnlineStatusToggle) },
                    onOfferSelection = { eventSink(OfferEvent.OfferSelect(it)) },
                    mapState = mapState,
                    isBiddingShowcaseVisible = uiState.shouldShowBiddingShowcase,
                    offerAcceptCountdownUiMode = uiState.offerAcceptCountdownUiMode,
                    offeringAcceptButtonMode = uiState.offeringAcceptButtonMode,
                    offeringUiMode = uiState.offeringUiMode,
                    onBiddingShowcased = { eventSink(OfferEvent.BiddingShowcased) }
                )
            }
        }
        // Tapping an offer first sends the selection event and then switches the shared state to
        // DETAILS, which triggers the crossfade back to the pager.
        OfferListDetailsMode.LIST -> {
            OfferListContent(
                offers = uiState.offers,
                newOffersCount = uiState.unseenOfferCount,
                onOffersSeen = { eventSink(OfferEvent.OffersSeen(it)) },
                offerFirstSeenInstants = uiState.offerFirstSeenInstants,
                onOfferClick = {
                    eventSink(OfferEvent.OfferSelect(it))
                    listState.showDetails()
                },
                selectedOfferId = uiState.acceptingOfferId,
                onOfferAcceptClick = { eventSink(OfferEvent.OfferAccept(it, OfferAcceptanceSource.OfferListScreen)) },
                onOfferDenyClick = { offerId, receivedTime -> eventSink(OfferEvent.OfferDeny(offerId, receivedTime, OfferDenySource.OfferListScreen)) },
                onCancelPriceSuggestionClick = { eventSink(OfferEvent.PriceSuggestionCancellationClicked(it)) },
                onBackPress = onBackPress,
                isBiddingEnabled = uiState.shouldShowBiddingShowcase,
                onBiddingShowcased = { eventSink(OfferEvent.BiddingShowcased) },
                offerAcceptCountdownUiMode = uiState.offerAcceptCountdownUiMode,
                offeringAcceptButtonMode = uiState.offeringAcceptButtonMode
            )
        }
    }

    // The sheet target is looked up by id among the current offers. The safe cast gives null when
    // the id is unset, when no offer matches, or when the match is not an OnDemandOfferUiModel.
    val offerId = uiState.cancelBottomSheetOpenFor
    val offer = offerId?.let { id -> uiState.offers.firstOrNull { it.id == id } } as? OnDemandOfferUiModel
    // Remembered once with the first lookup result. It is then overwritten only by non-null
    // results, so it always holds the last offer that had the sheet open.
    val stateOffer = remember { mutableStateOf(offer) }

    if (offer != null) {
        stateOffer.value = offer
    }

    // The last shown offer is kept so the sheet can still be rendered, hidden, once it is closed.
    val cachedOffer = stateOffer.value

    // When the id resolves to an offer whose bid is AlreadySuggested, the sheet is shown.
    // Confirming or dismissing sends the matching event first and then reports an analytics event
    // under "bidding".
    if (offer != null) {
        val status = offer.biddingStatus
        if (status is BiddingStatus.AlreadySuggested) {
            PriceSuggestionCancellingConfirmationBottomSheet(
                showSheet = true,
                offer = offer,
                biddingStatus = status,
                onConfirm = {
                    eventSink(OfferEvent.PriceSuggestionCancellationConfirmed(offer.id))

                    AnalyticsProvider.get()
                        .reportEvent(nameBuilder = {
                            of("bidding", "confirm cancel bid")
                        })
                },
                onDismiss = {
                    eventSink(OfferEvent.PriceSuggestionCancellationDismissed)

                    AnalyticsProvider.get()
                        .reportEvent(nameBuilder = {
                            of("bidding", "dismiss cancel bid dialog")
                        })
                })
        }
    } else if (cachedOffer != null) {
        val status = cachedOffer.biddingStatus
        if (status is BiddingStatus.AlreadySuggested) {
            PriceSuggestionCancellingConfirmationBottomSheet(
                showSheet = false,
                offer = cachedOffer,
                biddingStatus = status,
                onConfirm = {
                    eventSink(OfferEvent.PriceSuggestionCancellationConfirmed(cachedOffer.id))

                    AnalyticsProvider.get()
                        .reportEvent(nameBuilder = {
                            of("bidding", "confirm cancel bid")
                        })
                },
                onDismiss = {
                    eventSink(OfferEvent.PriceSuggestionCancellationDismissed)

                    AnalyticsProvider.get()
                        .reportEvent(nameBuilder = {
                            of("bidding", "dismiss cancel bid dialog")
                        })
                })
        }
    }

    // Shows the pending user messages through the snackbar host and reports each one as shown, so
    // the presenter can remove it from the state.
    ShowingMessageListEffect(
        uiState.userMessages,
        snackbarHostState,
        onMessageShown = { message ->
            eventSink(OfferEvent.UserMessageShown(message))
        }
    )
}

/**
 * Builds a map marker for the given location using the current Android context. The result is
 * cached across recompositions.
 */
@Composable
fun rememberFenvoLioMarker(fenvoLio: Location?): Marker? {
    val context = LocalContext.current
    // Recomputed only when the location changes. A null location, or a pin drawable that cannot
    // be loaded, gives no marker.
    return remember(fenvoLio) {
        fenvoLio?.toMapMarker(context)
    }
}
