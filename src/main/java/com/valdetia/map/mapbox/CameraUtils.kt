/*
 * Re-applies the camera's own current center, bearing, zoom and pitch through setCamera while
 * forcing padding to zero; applyCurrentState is an extension shorthand for syncCameraState.
 */
package com.valdetia.map.mapbox

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.delegates.MapCameraManagerDelegate

internal val zeroPadding = EdgeInsets(0.0, 0.0, 0.0, 0.0)

internal fun MapCameraManagerDelegate.applyCurrentState() {
    syncCameraState(this)
}

internal fun syncCameraState(cameraDelegate: MapCameraManagerDelegate) {
    val cameraState: CameraState = cameraDelegate.cameraState
    
    CameraOptions.Builder()
        .padding(cameraState.padding)
        .center(cameraState.center)
        .bearing(cameraState.bearing)
        .zoom(cameraState.zoom)
        .pitch(cameraState.pitch)
        .apply {
            // Overrides the padding copied from cameraState above, so the camera always ends up
            // with zero padding.
            padding(zeroPadding)
        }
        .build()
        .also { cameraDelegate.setCamera(it) }
}
