// Stand-in for the Mapbox Maps compose extension (com.mapbox.maps.extension.compose.MapboxMap), not served by the registry: hosts the plain-surface MapView.
package com.mapbox.maps.extension.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.animation.viewport.attachTo
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.mapbox.maps.extension.compose.ornaments.compass.newMapCompassScope
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope
import com.mapbox.maps.extension.compose.ornaments.scalebar.newMapScaleBarScope
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

@Composable
fun MapboxMap(
    modifier: Modifier = Modifier,
    mapViewportState: MapViewportState = remember { MapViewportState() },
    compass: @Composable MapCompassScope.() -> Unit = {},
    scaleBar: @Composable MapScaleBarScope.() -> Unit = {},
    gesturesSettings: GesturesSettings? = null,
    style: @Composable () -> Unit = {},
    content: (@Composable MapboxMapScope.() -> Unit)? = null,
) {
    var mapView by remember { mutableStateOf<MapView?>(null) }
    AndroidView(
        factory = { context -> MapView(context).also { mapView = it } },
        modifier = modifier,
    )
    DisposableEffect(mapViewportState, mapView) {
        mapViewportState.attachTo(mapView)
        onDispose { mapViewportState.attachTo(null) }
    }
    CompositionLocalProvider(LocalMapView provides mapView) {
        style()
        newMapCompassScope().compass()
        newMapScaleBarScope().scaleBar()
        content?.let { remember { MapboxMapScope() }.it() }
    }
}
