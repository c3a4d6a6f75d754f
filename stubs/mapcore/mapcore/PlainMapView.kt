// Stand-in for the map module's map views (the roots of mm_view_map_box / mm_view_map_google, Mapbox's and Google's renderers), which the tree lacks: keeps the camera, markers, layers and config it is given and draws a plain background.
package mapcore

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.valdetia.mapmodule.views.MapDelegate2
import config.MapConfig
import mapevents.CameraChangeEvent
import mapevents.MapEvent

class PlainMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), MapDelegate2 {

    var mapConfig = MapConfig()
        private set
    var started = false
        private set
    var resumed = false
        private set
    private val hiddenLayers = HashSet<String>()
    private val manager get() = MapManager.getInstance()

    init {
        setBackgroundColor(Color.rgb(0xE8, 0xE8, 0xE0))
    }

    /** The markers and vehicles the screens put on this map. */
    val state: MapManager.MapState get() = manager.map(id)

    override fun getCameraInfo(): CameraChangeEvent? = state.camera

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.getDoubleArray(KEY_CAMERA)?.let {
            state.camera = CameraChangeEvent(id, MapManager.CAMERA_CHANGED, it[0], it[1], it[2].toFloat())
        }
        post { manager.post(MapEvent(id, MapManager.MAP_READY)) }
    }

    override fun updateMapConfig(mapConfig: MapConfig) {
        this.mapConfig = mapConfig
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        state.width = w
        state.height = h
    }

    override fun onStart() {
        started = true
    }

    override fun onResume() {
        resumed = true
    }

    override fun onPause() {
        resumed = false
    }

    override fun onStop() {
        started = false
    }

    override fun onDestroy() {
        manager.release(id)
    }

    // no tile cache to drop: nothing is rendered
    override fun onLowMemory() = Unit

    override fun onSaveInstanceState(outState: Bundle) {
        state.camera?.let {
            outState.putDoubleArray(KEY_CAMERA, doubleArrayOf(it.latitude, it.longitude, it.zoom.toDouble()))
        }
    }

    fun isLayerVisible(layerId: String) = layerId !in hiddenLayers

    override fun setLayerVisibility(isVisible: Boolean, layerId: String): Boolean {
        if (isVisible) hiddenLayers.remove(layerId) else hiddenLayers.add(layerId)
        return true
    }

    override fun setLayersVisibility(isVisible: Boolean, layerIDs: String): Int =
        layerIDs.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .count { setLayerVisibility(isVisible, it) }

    private companion object {
        const val KEY_CAMERA = "mapcore.camera"
    }
}
