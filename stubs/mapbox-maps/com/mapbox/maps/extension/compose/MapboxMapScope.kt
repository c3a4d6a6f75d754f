// Stand-in for the Mapbox Maps compose extension (com.mapbox.maps.extension.compose.MapboxMapScope), not served by the registry.
package com.mapbox.maps.extension.compose

import androidx.compose.runtime.staticCompositionLocalOf
import com.mapbox.maps.MapView

class MapboxMapScope internal constructor()

/** The map view of the enclosing MapboxMap; read by MapEffect and the annotation composables. */
internal val LocalMapView = staticCompositionLocalOf<MapView?> { null }

/** The map view of the enclosing MapboxMap (for the annotation composables, in another package). */
internal val currentMapViewLocal get() = LocalMapView
