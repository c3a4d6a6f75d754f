package com.valdetia.delivery.proceed

import app.map.content.MapLocationFetcher
import app.map.content.MapOverlayState
import kotlinx.coroutines.delay

internal suspend fun syncMapWithSelectedDelivery(
    mapState: MapOverlayState,
    uiState: ProceedDeliveryUiState,
) {
    // Current location is fetched first and the sheet's auto-dismiss duration is waited out before
    // any delivery animation.
    MapLocationFetcher.fetchCurrentLocation(mapState = mapState)
    delay(ProceedDimens.autoDismissDuration)
    // Read after the delay, so a selection made during the wait counts; none means no animation.
    val delivery = uiState.selectedDelivery ?: return
    val terminal = uiState.selectedTerminal
    animateMapToLocationWrapper(
        mapState = mapState,
        delivery = delivery,
        terminalLocation = terminal?.location,
    )
}
