// Stand-in for Mapbox Maps gestures (com.mapbox.maps.plugin.gestures.GesturesUtils), not served by the registry.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView
import com.mapbox.maps.gesturesOf

object GesturesUtils {
    @JvmStatic
    fun getGestures(mapView: MapView): GesturesPlugin = gesturesOf(mapView)
}
