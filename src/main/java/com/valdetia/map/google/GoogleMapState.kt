/*
 * Implements the shared map-overlay state for Google Maps. It owns the `CameraPositionState` that
 * `GoogleMap` hands to the map. Camera requests become suspending animations on it, and the
 * current location is read back from its target.
 */
package com.valdetia.map.google

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import app.model3.Location as Location2
import app.map.content.MapOverlayState
import app.zoom.CameraSettings

class GoogleMapState(initialCameraSettings: CameraSettings) : MapOverlayState() {
    /**
     * The camera starts at the initial settings before any map composes with it.
     */
    val cameraPositionState = CameraPositionState()
        .also { it.position = initialCameraSettings.toCameraPosition() }

    override suspend fun fetchAtZoom(cameraSettings: CameraSettings) {
        val cameraPosition = CameraUpdateFactory.newCameraPosition(cameraSettings.toCameraPosition())
        // Suspends until the animation finishes or is interrupted.
        return cameraPositionState.animate(update = cameraPosition)
    }

    override suspend fun fetchForLocations(locations: List<Location2>) {
        return cameraPositionState.animate(update = buildBoundsCameraUpdate(locations))
    }

    override val currentLocation: Location2
        get() = cameraPositionState.position.target.toGeoPoint()

    /**
     * Fits every location with zero padding. An empty list makes `LatLngBounds.Builder.build()`
     * throw `IllegalStateException`.
     */
    private fun buildBoundsCameraUpdate(locations: List<Location2>): CameraUpdate {
        return LatLngBounds.Builder()
            .apply {
                locations.forEach {
                    include(it.toLatLng())
                }
            }
            .build()
            .run { CameraUpdateFactory.newLatLngBounds(this, 0) }
    }
}
