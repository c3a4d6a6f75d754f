// Stand-in for Mapbox Maps gestures (com.mapbox.maps.plugin.gestures.GesturesPlugin), not served by the registry.
package com.mapbox.maps.plugin.gestures

interface GesturesPlugin {
    fun addOnMoveListener(listener: OnMoveListener)

    fun removeOnMoveListener(listener: OnMoveListener)
}
