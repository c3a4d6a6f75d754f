package com.valdetia.map.mapbox

import com.mapbox.common.BaseMapboxInitializer
import com.mapbox.common.MapboxSDKCommonInitializerImpl
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import app.map.content.MapOverlayState
import app.model3.Location
import app.zoom.CameraSettings

/**
 * Controlled state holder for [MapOverlayState] that manages the map camera position and style settings.
 *
 * This class provides viewport control through a [MapViewportState] and maintains
 * the current camera settings and style configuration.
 *
 * @property accessToken The Mapbox access token for map rendering
 * @property mapStyle The lightStyleUri and darkStyleUri style URIs for map appearance, if any
 */
class MapViewportController(
    initialCameraSettings: CameraSettings,
    val accessToken: String,
    val mapStyle: MapStyle?,
) : MapOverlayState() {

    /**
     * This block must stay above the properties below, because Kotlin runs initializers in
     * declaration order.
     */
    init {
        // Initializes the Mapbox common SDK before the camera controller and viewport state are created
        BaseMapboxInitializer.init(MapboxSDKCommonInitializerImpl::class.java)
    }

    /** Controller for camera operations. */
    val cameraController = MapCameraController()

    /** Internal viewport state used for animations. */
    internal val viewportState = MapViewportState().apply {
        // The controller was just created, so its provider still returns zero padding here.
        setCameraOptions(
            cameraController.applyPadding(initialCameraSettings.toCameraOptions()),
        )
    }

    /**
     * Animates the camera to a specific zoom level and position.
     *
     * @param cameraSettings The target camera settings containing zoom and location
     */
    override suspend fun fetchAtZoom(cameraSettings: CameraSettings) {
        // Padding is read when this is called, so the target uses the current insets.
        val targetOptions = cameraController.applyPadding(cameraSettings.toCameraOptions())
        viewportState.easeToSuspend(targetOptions)
    }

    /**
     * Animates the camera to fit a list of geographic locations.
     * Calculates the optimal camera position and zoom level to include all specified locations in view.
     *
     * @param locations List of locations to fit in the camera view
     */
    override suspend fun fetchForLocations(locations: List<Location>) {
        // Returns without animating for an empty list or when no map view is attached.
        val targetOptions = buildCameraOptions(locations) ?: return
        viewportState.easeToSuspend(targetOptions)
    }

    /**
     * Gets the current camera center location.
     *
     * @return Current map center location
     */
    override val currentLocation: Location
        get() = checkNotNull(viewportState.cameraState).center.toLocation()

    /**
     * Builds camera options that fit the given locations in view.
     * Converts locations to points and uses the map view to calculate optimal camera position.
     *
     * @param locations List of locations to include in the view
     * @return Camera options that fit all locations, or null if no view or empty list
     */
    fun buildCameraOptions(locations: List<Location>): CameraOptions? {
        // Returns early, before any map view lookup, so an empty list never reaches the camera
        // fit.
        if (locations.isEmpty()) return null

        // Location.toPoint passes longitude first, as GeoJSON expects.
        val points = locations.map { it.toPoint() }

        return cameraController.cameraForCoordinates(points)
    }
}
