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
import mapmodel.defaultZoomBounds
import app.map.content.MapOverlayState

@Composable
fun Map(
    state: MapOverlayState,
    userLocationIcon: Bitmap,
    modifier: Modifier = Modifier,
    onEvent: (Location) -> Unit = {},
    zoomRange: ZoomBounds = defaultZoomBounds(),
    padding: PaddingValues = PaddingValues()
) {
    // Only Google and Mapbox states can be drawn here. Any other MapOverlayState subtype throws
    // during composition, so a new map provider needs its own branch.
    when (state) {
        is GoogleMapState -> GoogleMap(
            googleMapState = state,
            onEvent = onEvent,
            userLocationIcon = userLocationIcon,
            modifier = modifier,
            zoomRange = zoomRange,
            edgePadding = padding,
        )
        is MapViewportController -> MapboxMap(
            mapboxMapState = state,
            onEvent = onEvent,
            userLocationIcon = userLocationIcon,
            modifier = modifier,
            zoomRange = zoomRange,
        )
        else -> throw IllegalStateException("Unknown map state!")
    }
}
