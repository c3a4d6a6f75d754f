package com.valdetia.delivery.proceed

import app.map.content.fetchCurrentLocation
import app.map.content.fetchWithLocation
import app.model3.Location
import app.map.content.MapOverlayState
import kotlinx.coroutines.delay

internal suspend fun syncMapWithSelectedDelivery(
    mapState: MapOverlayState,
    uiState: ProceedDeliveryUiState,
) {
    // Current location is fetched first and the sheet's auto-dismiss duration is waited out before
    // any delivery animation.
    mapState.fetchCurrentLocation()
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

/**
 * Frames the courier together with the selected terminal, or with the delivery's current terminal
 * when no terminal is selected. A delivery that is not loaded has no terminal to frame.
 */
private suspend fun animateMapToLocationWrapper(
    mapState: MapOverlayState,
    delivery: DeliveryUiModel,
    terminalLocation: Location?,
) {
    val location = terminalLocation
        ?: (delivery as? DeliveryUiModel.LoadedDeliveryUiModel)?.currentTerminal?.location
        ?: return
    mapState.fetchWithLocation(location)
}
