package mapcore

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mapevents.CameraChangeEvent
import mapevents.MapEvent
import maprequests.AddMarkerRequest
import maprequests.BoundingBoxZoomRequest
import maprequests.DrawPolygonRequest
import maprequests.HideMarkerRequest
import maprequests.MarkerRemoval
import maprequests.MoveAnimatedRequest
import maprequests.RemovePolygonRequest
import maprequests.ShowMarkerRequest
import maprequests.VehicleMarker
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.tan

/**
 * The map module's entry point: screens address a map by the id of its view, and every map's
 * events (ready 2012, camera change 2000, moving 2002/2003) come out of [eventsObservable].
 */
class MapManager private constructor() {

    /** What one map shows: its camera, markers, vehicles and polygons, and its size once laid out. */
    class MapState {
        var camera: CameraChangeEvent? = null
        val markers = LinkedHashMap<String?, AddMarkerRequest>()
        val vehicles = LinkedHashMap<String, VehicleMarker>()
        val polygons = LinkedHashMap<Int, DrawPolygonRequest>()
        /** Tags of the hidden markers; a polygon's icon is hidden under "polygon:" and its id. */
        val hiddenMarkers = HashSet<String?>()
        var width = 0
        var height = 0
    }

    /** 1 for the box (Mapbox) map, 2 for Google's; the provider the app initialises sets it. */
    var mapType = TYPE_BOX

    private val events = PublishSubject.create<MapEvent>()
    val eventsObservable: Observable<MapEvent> get() = events

    private val maps = HashMap<Int, MapState>()

    fun map(mapViewId: Int): MapState = maps.getOrPut(mapViewId) { MapState() }

    fun release(mapViewId: Int) {
        maps.remove(mapViewId)
    }

    fun post(event: MapEvent) = events.onNext(event)

    fun addMarker(request: AddMarkerRequest) {
        map(request.mapViewId).markers[request.markerTag] = request
    }

    /** The desired-destination marker: an ordinary marker under its own tag. */
    fun addFenvoLioMarker(request: AddMarkerRequest) = addMarker(request)

    fun removeMarker(removal: MarkerRemoval) {
        map(removal.mapViewId).markers.remove(removal.markerTag)
    }

    fun addVehicleMarker(marker: VehicleMarker) {
        map(marker.mapViewId).vehicles[marker.tag] = marker
    }

    fun removeAllVehicles(mapViewId: Int) {
        map(mapViewId).vehicles.clear()
    }

    /** Draws the polygon, replacing one drawn before under the same id. */
    fun drawPolygon(request: DrawPolygonRequest) {
        map(request.mapViewId).polygons[request.id] = request
    }

    fun removePolygon(request: RemovePolygonRequest) {
        map(request.mapViewId).polygons.remove(request.id)
    }

    fun showMarker(request: ShowMarkerRequest) {
        map(request.mapViewId).hiddenMarkers.remove(markerKey(request.markerTag, request.polygonIcon))
    }

    fun hideMarker(request: HideMarkerRequest) {
        map(request.mapViewId).hiddenMarkers.add(markerKey(request.markerTag, request.polygonIcon))
    }

    private fun markerKey(tag: String?, polygonIcon: Boolean) = if (polygonIcon) "polygon:$tag" else tag

    /** A tap on polygon [id] of map [mapViewId]: a clickable polygon tells its listener. */
    fun polygonClicked(mapViewId: Int, id: Int) {
        map(mapViewId).polygons[id]?.takeIf { it.clickable }?.onClick?.invoke(id)
    }

    fun moveAnimatedWithZoom(request: MoveAnimatedRequest) =
        moveCamera(request.mapViewId, request.latitude, request.longitude, request.zoomLevel)

    /** Centres the points and takes the largest zoom at which they fit inside the paddings. */
    fun zoomToBoundingBoxWithDifferentPaddings(request: BoundingBoxZoomRequest) {
        val lats = request.latitudes?.map { it.toDouble() }.orEmpty()
        val lons = request.longitudes?.map { it.toDouble() }.orEmpty()
        if (lats.isEmpty() || lats.size != lons.size) return
        val state = map(request.mapViewId)
        val north = mercatorY(lats.max())
        val south = mercatorY(lats.min())
        val spanX = (lons.max() - lons.min()) / 360.0
        val spanY = north - south
        val width = state.width - request.left - request.right
        val height = state.height - request.top - request.bottom
        var zoom = state.camera?.zoom ?: DEFAULT_ZOOM
        if (width > 0 && height > 0 && (spanX > 0 || spanY > 0)) {
            zoom = min(
                if (spanX > 0) log2(width / (TILE * spanX)) else MAX_ZOOM,
                if (spanY > 0) log2(height / (TILE * spanY)) else MAX_ZOOM
            ).coerceAtMost(MAX_ZOOM).toFloat()
        }
        val centreY = (north + south) / 2
        val centreLat = Math.toDegrees(2 * kotlin.math.atan(kotlin.math.exp(centreY * 2 * PI)) - PI / 2)
        moveCamera(request.mapViewId, centreLat, (lons.max() + lons.min()) / 2, zoom)
    }

    private fun moveCamera(mapViewId: Int, latitude: Double, longitude: Double, zoom: Float) {
        val camera = CameraChangeEvent(mapViewId, CAMERA_CHANGED, latitude, longitude, zoom)
        map(mapViewId).camera = camera
        post(camera)
    }

    private fun mercatorY(latitude: Double) = ln(tan(PI / 4 + Math.toRadians(latitude) / 2)) / (2 * PI)

    companion object {
        const val TYPE_BOX = 1
        const val TYPE_GOOGLE = 2
        const val CAMERA_CHANGED = 2000
        const val MAP_READY = 2012
        private const val TILE = 256.0
        private const val MAX_ZOOM = 22.0
        private const val DEFAULT_ZOOM = 15f

        private val shared by lazy { MapManager() }

        @JvmStatic
        fun getInstance(): MapManager = shared
    }
}
