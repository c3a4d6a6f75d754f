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

/** The biker's vehicle [tag] on map [mapViewId], turned by [bearing] degrees, drawn above the markers of a lower [zIndex]. */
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
    val zIndex: Float = 0f,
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

/**
 * Polygon [id] on map [mapViewId]: the ring [points] (each a longitude, latitude pair, as GeoJSON
 * orders them) filled with [fillColor] and outlined in [strokeColor], [strokeWidth] wide; its
 * edges follow great circles when [geodesic]; a [clickable] polygon tells [onClick] its id when
 * tapped; [icon], when not 0, marks its middle.
 */
data class DrawPolygonRequest(
    val mapViewId: Int,
    val id: Int,
    val fillColor: Int,
    val strokeColor: Int,
    val points: List<List<Double>>,
    val strokeWidth: Float,
    val geodesic: Boolean,
    val clickable: Boolean,
    val onClick: ((Int?) -> Unit)? = null,
    val icon: Int = 0,
)

/** Removes polygon [id] from map [mapViewId]. */
data class RemovePolygonRequest(val id: Int, val mapViewId: Int)

/**
 * Shows again the marker [markerTag] of map [mapViewId] that [HideMarkerRequest] hid; when
 * [polygonIcon], the tag is a polygon's id and the marker its [DrawPolygonRequest.icon].
 */
data class ShowMarkerRequest(val mapViewId: Int, val markerTag: String?, val polygonIcon: Boolean = false)

/** Hides, without removing, the marker [markerTag] of map [mapViewId] (a polygon's icon when [polygonIcon]). */
data class HideMarkerRequest(val mapViewId: Int, val markerTag: String?, val polygonIcon: Boolean = false)
