/*
 * Renders the on-demand offering screen from an OfferingUiState and sends user actions back as
 * OfferListEvent values through eventSink. It applies the screen and system-bar setup. When the
 * state asks for it, it sends DashboardNavigated and then navigates away. Whenever the destination
 * changes, it loads a destination marker bitmap in a coroutine. The content crossfades between the
 * offer list and the offer details; details show a placeholder while loading, otherwise the full
 * view with that marker. Pending messages go to the snackbar host and are confirmed through
 * eventSink.
 */
package com.valdetia.offering.ondemand.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.valdetia.common.presentation.compose.ScreenSetupEffect
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect
import com.valdetia.common.presentation.text.ShowingMessageListEffect as ShowingMessageEffect
import com.valdetia.offering.common.presentation.MarkerBitmapLoader
import com.valdetia.offering.ondemand.presentation.presenter.OfferListEvent
import com.valdetia.offering.ondemand.presentation.presenter.OfferingContent
import com.valdetia.offering.ondemand.presentation.presenter.OfferingUiState

import map.DestinationMarker
import map.MapParameters

@Composable
internal fun OfferingScreen(
    uiState: OfferingUiState,
    eventSink: (OfferListEvent) -> Unit,
    navigateToDashboard: () -> Unit,
    snackbarHostState: SnackbarHostState,
    mapParameters: MapParameters,
    modifier: Modifier = Modifier,
) {
    ScreenSetupEffect()
    SystemBarsAppearanceEffect(isLightStatusBar = true)
    if (uiState.shouldNavigateToDashboard()) {
        // Keyed on Unit, so the effect starts once for as long as this branch stays in
        // composition. It reports the navigation through eventSink before calling
        // navigateToDashboard.
        LaunchedEffect(key1 = Unit) {
            eventSink(OfferListEvent.DashboardNavigated)
            navigateToDashboard.invoke()
        }
    }
    // Remembered above AnimatedContent, so a loaded marker is kept when the content switches
    // between list and details and is not loaded again.
    val fenvoLioMarker = remember { mutableStateOf<DestinationMarker?>(null) }
    val context = LocalContext.current
    // Keyed on the destination, so the bitmap is reloaded only when the destination changes. A
    // load still running for the previous destination is cancelled with its coroutine.
    LaunchedEffect(key1 = uiState.destination()) {
        // The marker is cleared when there is no destination or its bitmap cannot be loaded
        val destination = uiState.destination()
        fenvoLioMarker.value = if (destination !=
            null
        ) {
            MarkerBitmapLoader.load(context = context)?.let { markerBitmap ->
                DestinationMarker(
                    destination = destination,
                    markerBitmap = markerBitmap,
                )
            }
        } else {
            null
        }
    }
    // contentKey compares content classes, so the 500 ms fade plays only when switching between
    // list and details. A new value of the same type updates in place without fading.
    AnimatedContent(
        modifier = modifier,
        targetState = uiState.content(),
        transitionSpec = {
            fadeIn(
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 0,
                ),
                initialAlpha = 0f,
            ) togetherWith fadeOut(
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 0,
                ),
                targetAlpha = 0f,
            )
        },
        label = "Animate between list and details",
        contentKey = { it::class.java },
    ) { targetState ->
        when (targetState) {
            is OfferingContent.OfferListUiState -> OfferListContent(
                state = targetState,
                eventSink = eventSink,
                selectedOfferId = uiState.selectedOfferId(),
                navigateToDashboard = navigateToDashboard,
            )

            is OfferingContent.OfferDetailsUiState -> {
                // The placeholder takes its offerId from the loading content itself. The loaded
                // view takes it from uiState.selectedOfferId() instead.
                if (targetState.isLoading) {
                    OfferDetailsPlaceholder(
                        offerId = targetState.offerId(),
                        selectedOfferId = uiState.selectedOfferId(),
                        eventSink = eventSink,
                    )
                } else {
                    OfferDetailsContent(
                        state = targetState,
                        eventSink = eventSink,
                        offerId = uiState.selectedOfferId(),
                        showImage = uiState.showImage(),
                        showTerms = uiState.showTerms(),
                        onOfferClick = { eventSink(OfferListEvent.OfferClicked) },
                        mapParameters = mapParameters,
                        snackbarHostState = snackbarHostState,
                        desiredMarker = fenvoLioMarker.value,
                    )
                }
            }
        }
        // Called inside the content lambda, so it is composed together with whichever content is
        // on screen. The callback reports each message the effect hands back as MessageShown.
        ShowingMessageEffect(
            messages = uiState.messages(),
            snackbarHostState = snackbarHostState,
        ) {
            eventSink.invoke(OfferListEvent.MessageShown(it))
        }
    }
}
