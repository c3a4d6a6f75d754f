package com.valdetia.order.map

import app.map.content.MapOverlayState
import app.map.geo.TehranLandmarks
import app.model3.toLocation
import app.zoom.CameraSettings
import com.valdetia.map.api.model.ZoomLevel
import com.valdetia.map.google.GoogleMapState
import com.valdetia.map.mapbox.MapStyle
import com.valdetia.map.mapbox.MapViewportController

/**
 * Creates the overlay state of the configured map provider; [ValdetiaMap] draws it.
 * Every new state starts on the city centre at the normal zoom level.
 */
object MapProviderFactory {

    /**
     * Throws when the config carries no access token; the caller then falls back to Google Maps.
     */
    fun createMapboxProvider(accessToken: String?, mapStyle: MapStyle?): MapOverlayState =
        MapViewportController(
            initialCameraSettings = initialCameraSettings(),
            accessToken = requireNotNull(accessToken) { "Mapbox access token is missing" },
            mapStyle = mapStyle,
        )

    fun createGoogleMapProvider(): MapOverlayState =
        GoogleMapState(initialCameraSettings())

    private fun initialCameraSettings(): CameraSettings =
        CameraSettings(TehranLandmarks.INSTANCE.centralPoint.toLocation(), ZoomLevel.NORMAL)
}
