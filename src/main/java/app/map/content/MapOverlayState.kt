package app.map.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.model3.Location as Location2
import app.model3.Polygon as Polygon2
import app.model3.Polyline
import app.zoom.CameraSettings
import app.zoom.Marker

/**
 * Overlay data held as Compose State. Each setter replaces the whole value, so changing a passed
 * list in place afterwards is not observed.
 */
abstract class MapOverlayState {
    /**
     * Starts with zero padding on all sides.
     */
    private val padding = mutableStateOf(PaddingValues())

    fun setPadding(paddingValues: PaddingValues) {
        padding.value = paddingValues
    }

    /**
     * This is a read-only view, and only setPadding writes it.
     */
    val paddingState: State<PaddingValues> = padding


    abstract val currentLocation: Location2


    private val _selectedLocation = mutableStateOf<Location2?>(null)

    val selectedLocation: State<Location2?>
        get() = _selectedLocation

    fun setSelectedLocation(value: Location2?) {
        _selectedLocation.value = value
    }

    private val _expanded = mutableStateOf(false)

    val expanded: State<Boolean>
        get() = _expanded

    fun setExpanded(value: Boolean) {
        _expanded.value = value
    }

    private val _loading = mutableStateOf(false)

    val loading: State<Boolean>
        get() = _loading

    fun setLoading(value: Boolean) {
        _loading.value = value
    }

    private val _markers = mutableStateOf<List<Marker>>(emptyList())

    val markers: State<List<Marker>>
        get() = _markers

    fun setMarkers(markers: List<Marker>) {
        _markers.value = markers
    }

    private val _lines = mutableStateOf<List<Polyline>>(emptyList())

    val lines: State<List<Polyline>>
        get() = _lines

    fun setLines(linesData: List<Polyline>) {
        _lines.value = linesData
    }

    private val _polygons = mutableStateOf<List<Polygon2>>(emptyList())

    val polygons: State<List<Polygon2>>
        get() = _polygons

    fun setPolygons(polygonList: List<Polygon2>) {
        _polygons.value = polygonList
    }

    /**
     * The extension helpers call this only with a non-empty list.
     */
    abstract suspend fun fetchForLocations(locations: List<Location2>)

    /**
     * Called with ZoomLevel.NORMAL by fetchNormalZoom.
     */
    abstract suspend fun fetchAtZoom(settings: CameraSettings)
}
