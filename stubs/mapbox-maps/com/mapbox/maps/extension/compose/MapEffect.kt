// Stand-in for the Mapbox Maps compose extension (MapEffect, DisposableMapEffect), not served by the registry.
package com.mapbox.maps.extension.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import com.mapbox.maps.MapView

/** Runs [block] with the map view once per [key]. */
@Composable
fun MapEffect(key: Any?, block: suspend CoroutineScope.(MapView) -> Unit) {
    val mapView = LocalMapView.current ?: return
    LaunchedEffect(key, mapView) { block(mapView) }
}

/** Runs [effect] with the map view once per [key], with clean-up. */
@Composable
fun DisposableMapEffect(key: Any?, effect: DisposableEffectScope.(MapView) -> DisposableEffectResult) {
    val mapView = LocalMapView.current ?: return
    DisposableEffect(key, mapView) { effect(mapView) }
}
