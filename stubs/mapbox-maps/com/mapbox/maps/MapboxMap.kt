// Stand-in for Mapbox Maps (com.mapbox.maps.MapboxMap), not served by the registry: keeps the camera and its bounds; a plain Web-Mercator projection.
package com.mapbox.maps

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.delegates.MapCameraManagerDelegate
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

class MapboxMap internal constructor(private val onCameraChanged: () -> Unit) : MapCameraManagerDelegate {
    internal var width = 0
    internal var height = 0
    private var bounds: CameraBoundsOptions? = null

    override var cameraState: CameraState =
        CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 1.0, 0.0, 0.0)
        private set

    fun setBounds(options: CameraBoundsOptions) {
        bounds = options
        setCamera(CameraOptions.Builder().build())
    }

    override fun setCamera(cameraOptions: CameraOptions) {
        val zoom = (cameraOptions.zoom ?: cameraState.zoom)
            .coerceIn(bounds?.minZoom ?: 0.0, bounds?.maxZoom ?: 22.0)
        cameraState = CameraState(
            center = cameraOptions.center ?: cameraState.center,
            padding = cameraOptions.padding ?: cameraState.padding,
            zoom = zoom,
            bearing = cameraOptions.bearing ?: cameraState.bearing,
            pitch = cameraOptions.pitch ?: cameraState.pitch,
        )
        onCameraChanged()
    }

    override fun cameraForCoordinates(coordinates: List<Point>, coordinatesPadding: EdgeInsets?): CameraOptions {
        if (coordinates.isEmpty()) return CameraOptions.Builder().build()
        val xs = coordinates.map { worldX(it.longitude(), 0.0) }
        val ys = coordinates.map { worldY(it.latitude(), 0.0) }
        val padding = coordinatesPadding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val usableWidth = max(1.0, width - padding.left - padding.right)
        val usableHeight = max(1.0, height - padding.top - padding.bottom)
        val spanX = max(xs.max() - xs.min(), 1e-9)
        val spanY = max(ys.max() - ys.min(), 1e-9)
        val zoom = min(log2(usableWidth / spanX), log2(usableHeight / spanY)).coerceIn(0.0, 22.0)
        val center = Point.fromLngLat(lngOf((xs.max() + xs.min()) / 2), latOf((ys.max() + ys.min()) / 2))
        return CameraOptions.Builder().center(center).zoom(zoom).padding(padding).build()
    }

    /** Screen position of a point under the current camera. */
    internal fun toScreen(point: Point): Pair<Double, Double> {
        val zoom = cameraState.zoom
        val x = worldX(point.longitude(), zoom) - worldX(cameraState.center.longitude(), zoom) + width / 2.0
        val y = worldY(point.latitude(), zoom) - worldY(cameraState.center.latitude(), zoom) + height / 2.0
        return x to y
    }

    /** Moves the camera centre by a screen offset. */
    internal fun panBy(dx: Double, dy: Double) {
        val zoom = cameraState.zoom
        val cx = worldX(cameraState.center.longitude(), zoom) + dx
        val cy = worldY(cameraState.center.latitude(), zoom) + dy
        val scale = TILE * Math.pow(2.0, zoom)
        setCamera(CameraOptions.Builder().center(Point.fromLngLat(lngOf(cx / scale), latOf(cy / scale))).build())
    }

    private companion object {
        const val TILE = 512.0

        fun worldX(lng: Double, zoom: Double) = (lng + 180.0) / 360.0 * TILE * Math.pow(2.0, zoom)

        fun worldY(lat: Double, zoom: Double): Double {
            val rad = Math.toRadians(lat.coerceIn(-85.0511, 85.0511))
            return (1 - ln(tan(rad) + 1 / kotlin.math.cos(rad)) / PI) / 2 * TILE * Math.pow(2.0, zoom)
        }

        /** Longitude of a world x at zoom 0 (units of one tile). */
        fun lngOf(x: Double) = x / TILE * 360.0 - 180.0

        fun latOf(y: Double) = Math.toDegrees(atan(kotlin.math.sinh(PI * (1 - 2 * y / TILE))))
    }
}
