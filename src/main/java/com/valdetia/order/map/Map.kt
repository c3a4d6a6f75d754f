/*
 * Chooses the map implementation from the runtime type of the overlay state. A GoogleMapState
 * renders GoogleMap, which also gets the content padding, and a MapViewportController renders
 * MapboxMap, which gets no padding. Marker clicks go to onEvent, and the zoom bounds default to
 * ZoomRangeHolder.getZoomRange().
 */
package com.valdetia.order.map

import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valdetia.map.google.GoogleMap
import com.valdetia.map.google.GoogleMapState
import com.valdetia.map.mapbox.MapViewportController
import com.valdetia.map.mapbox.MapboxMap
import app.model3.Location
import app.zoom.ZoomBounds
import app.zoom.ZoomRangeHolder
import app.map.content.MapOverlayState

@Composable
internal fun Map(
    state: MapOverlayState,
    userLocationIcon: Bitmap,
    modifier: Modifier = Modifier,
    onEvent: (Location) -> Unit = {},
    zoomRange: ZoomBounds = ZoomRangeHolder.getZoomRange(),
    padding: PaddingValues = PaddingValues()
) {
    // Any other MapOverlayState subtype throws IllegalStateException during composition, so a new
    // map backend needs its own branch here.
    when (state) {
        is GoogleMapState -> GoogleMap(
            state = state,
            onMarkerClick = onEvent,
            userLocationIcon = userLocationIcon,
            modifier = modifier,
            zoomBounds = zoomRange,
            contentPadding = padding,
        )
        is MapViewportController -> MapboxMap(
            state = state,
            onMarkerClick = onEvent,
            userLocationIcon = userLocationIcon,
            modifier = modifier,
            zoomBounds = zoomRange,
        )
        else -> throw IllegalStateException("Unknown map state!")
    }
}
