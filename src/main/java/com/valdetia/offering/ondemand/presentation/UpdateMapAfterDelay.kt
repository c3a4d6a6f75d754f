package com.valdetia.offering.ondemand.presentation

import androidx.compose.runtime.MutableState
import kotlin.time.Duration
import kotlinx.coroutines.delay
import map.MapState
import map.animateToLocation
import offer.Offer

suspend fun updateMapAfterDelay(
    offer: Offer,
    timePassed: Duration,
    screenStateHolder: MutableState<ScreenState>,
    mapState: MapState,
) {
    // Waits until half the offer's duration has elapsed. For example, a 30 s offer with 5 s
    // already passed waits 10 s. A negative result returns at once.
    delay(
        offer.duration() / 2 - timePassed,
    )
    // Moves the camera to the first terminal only if the screen state allows it.
    if (screenStateHolder.value.isMapMovedByUser().not()) {
        // first() throws if the offer has no terminals. A null location leaves the camera
        // unchanged.
        offer.terminals().first().location()?.let { animateToLocation(mapState, it) }
    }
}
