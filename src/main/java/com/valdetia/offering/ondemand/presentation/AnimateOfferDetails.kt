/*
 * Focuses the map on a terminal: it raises the focusing-terminal flag, schedules its reset, moves
 * the draggable sheet to Start, then zooms to the terminal's polygon or, failing that, its
 * location.
 */
package com.valdetia.offering.ondemand.presentation

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.MutableState
import com.valdetia.order.common.presentation.PolygonUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import map.MapState
import map.zoomToLocation
import map.zoomToPolygon
import terminal.Terminal

suspend fun animateOfferDetails(
    scope: CoroutineScope,
    stateDraggableAnchors: AnchoredDraggableState<DragAnchors>,
    terminal: Terminal,
    mapState: MapState,
    screenStateHolder: MutableState<ScreenState>,
) {
    // The flag is cleared again shortly after, in a separate coroutine.
    screenStateHolder.value.setFocusingTerminal(true)
    // Launched separately so the 500 ms wait runs alongside the sheet animation instead of holding
    // it up.
    scope.launch {
        hideScreenStateAfterDelay(screenStateHolder)
    }
    // Suspends until the sheet reaches Start, so the zoom below begins only after that.
    stateDraggableAnchors.animateTo(DragAnchors.Start)
    when (terminal.polygonUiModel()) {
        PolygonUiModel.WithoutPolygon -> {
            // A terminal with no location gets no zoom.
            terminal.location()?.let { zoomToLocation(mapState, it) }
        }

        is PolygonUiModel.WithPolygon -> {
            zoomToPolygon(mapState, (terminal.polygonUiModel() as PolygonUiModel.WithPolygon).polygon())
        }
    }
}
