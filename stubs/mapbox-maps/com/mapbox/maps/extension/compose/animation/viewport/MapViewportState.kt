// Stand-in for the Mapbox Maps compose extension (com.mapbox.maps.extension.compose.animation.viewport.MapViewportState), not served by the registry: keeps the camera.
package com.mapbox.maps.extension.compose.animation.viewport

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.viewport.CompletionListener

class MapViewportState {
    private var pending: CameraOptions? = null

    internal var mapView: MapView? by mutableStateOf(null)
        private set

    /** The camera of the attached map; null until a map shows this state. */
    val cameraState: CameraState?
        get() = mapView?.mapboxMap?.cameraState

    fun setCameraOptions(cameraOptions: CameraOptions) {
        val view = mapView
        if (view == null) pending = pending?.merge(cameraOptions) ?: cameraOptions else view.mapboxMap.setCamera(cameraOptions)
    }

    /** Moves the camera at once (no animation on this plain surface) and reports completion. */
    fun easeTo(
        cameraOptions: CameraOptions,
        animationOptions: MapAnimationOptions? = null,
        completionListener: CompletionListener? = null,
    ) {
        setCameraOptions(cameraOptions)
        completionListener?.onComplete(true)
    }

    internal fun attach(view: MapView?) {
        mapView = view
        if (view != null) pending?.let { view.mapboxMap.setCamera(it); pending = null }
    }

    private fun CameraOptions.merge(next: CameraOptions): CameraOptions = toBuilder()
        .apply {
            next.center?.let { center(it) }
            next.zoom?.let { zoom(it) }
            next.bearing?.let { bearing(it) }
            next.pitch?.let { pitch(it) }
            next.padding?.let { padding(it) }
        }.build()
}

/** Hands the map view to the state (for MapboxMap, in another package). */
internal fun MapViewportState.attachTo(view: MapView?) = attach(view)
