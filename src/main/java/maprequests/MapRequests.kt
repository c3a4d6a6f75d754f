package maprequests

/** A marker [markerTag] on map [mapViewId] with the drawable [icon], anchored at ([anchorH], [anchorV]) of it. */
data class AddMarkerRequest(
    val markerTag: String?,
    val mapViewId: Int,
    val latitude: Double,
    val longitude: Double,
    val icon: Int,
    val anchorH: Float = 0.5f,
    val anchorV: Float = 0.5f,
    val alpha: Float = 1f,
)

/** Removes the marker [markerTag] from map [mapViewId]. */
data class MarkerRemoval(val mapViewId: Int, val markerTag: String?)

/** The biker's vehicle [tag] on map [mapViewId], turned by [bearing] degrees. */
data class VehicleMarker(
    val mapViewId: Int,
    val latitude: Double,
    val longitude: Double,
    val icon: Int,
    val anchorH: Float = 0.5f,
    val anchorV: Float = 0.5f,
    val bearing: Float = 0f,
    val alpha: Float = 1f,
    val tag: String,
)

/** Moves the camera of map [mapViewId] to a point and zoom over [duration] ms. */
data class MoveAnimatedRequest(
    val mapViewId: Int,
    val latitude: Double,
    val longitude: Double,
    val zoomLevel: Float,
    val duration: Float = 0f,
)

/**
 * Fits the points ([latitudes] and [longitudes] paired by index) into map [mapViewId], keeping
 * the paddings (pixels) free at each side.
 */
data class BoundingBoxZoomRequest(
    val mapViewId: Int,
    val latitudes: List<Number>?,
    val longitudes: List<Number>?,
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
)
