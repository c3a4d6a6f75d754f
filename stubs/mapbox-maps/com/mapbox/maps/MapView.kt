// Stand-in for Mapbox Maps (com.mapbox.maps.MapView), not served by the registry: draws a plain surface with its annotations; drags pan the camera, taps reach annotation listeners.
package com.mapbox.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.gestures.OnMoveListener
import kotlin.math.hypot

class MapView(context: Context) : FrameLayout(context) {
    val mapboxMap: MapboxMap = MapboxMap { invalidate() }

    internal var points: List<PointAnnotation> = emptyList()
    internal var polygons: List<PolygonAnnotation> = emptyList()
    internal var polylines: List<Pair<PolylineAnnotationOptions, List<Double>?>> = emptyList()
    internal var onPointClick: (PointAnnotation) -> Boolean = { false }
    internal var onPolygonClick: (PolygonAnnotation) -> Boolean = { false }

    private val moveListeners = LinkedHashSet<OnMoveListener>()
    private val gesturesManager by lazy { AndroidGesturesManager(context) }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lastX = 0f
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var moving = false

    internal val gestures: GesturesPlugin = object : GesturesPlugin {
        override fun addOnMoveListener(listener: OnMoveListener) {
            moveListeners += listener
        }

        override fun removeOnMoveListener(listener: OnMoveListener) {
            moveListeners -= listener
        }
    }

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(0xEE, 0xEC, 0xE6))
    }

    internal fun refresh() = invalidate()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mapboxMap.width = w
        mapboxMap.height = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (polygon in polygons) {
            val path = Path()
            for (ring in polygon.points) {
                ring.forEachIndexed { i, p ->
                    val (x, y) = mapboxMap.toScreen(p)
                    if (i == 0) path.moveTo(x.toFloat(), y.toFloat()) else path.lineTo(x.toFloat(), y.toFloat())
                }
                path.close()
            }
            paint.style = Paint.Style.FILL
            paint.color = polygon.fillColor
            paint.alpha = (polygon.fillOpacity * 255).toInt().coerceIn(0, 255)
            canvas.drawPath(path, paint)
        }
        for ((line, _) in polylines) {
            paint.style = Paint.Style.STROKE
            paint.color = line.lineColor
            paint.alpha = (line.lineOpacity * 255).toInt().coerceIn(0, 255)
            paint.strokeWidth = (line.lineWidth * resources.displayMetrics.density).toFloat()
            line.points.zipWithNext { a, b ->
                val (x1, y1) = mapboxMap.toScreen(a)
                val (x2, y2) = mapboxMap.toScreen(b)
                canvas.drawLine(x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat(), paint)
            }
        }
        paint.style = Paint.Style.FILL
        paint.alpha = 255
        for (point in points) {
            val (x, y) = mapboxMap.toScreen(point.point)
            val icon = point.iconImage
            if (icon != null) {
                val left = x.toFloat() - icon.width / 2f
                canvas.drawBitmap(icon, null, RectF(left, y.toFloat() - icon.height, left + icon.width, y.toFloat()), paint)
            } else {
                paint.color = Color.RED
                canvas.drawCircle(x.toFloat(), y.toFloat(), 8 * resources.displayMetrics.density, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x; downY = event.y; lastX = event.x; lastY = event.y; moving = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!moving && hypot(event.x - downX, event.y - downY) > 8 * resources.displayMetrics.density) {
                    moving = true
                    moveListeners.toList().forEach { it.onMoveBegin(gesturesManager.moveGestureDetector) }
                }
                if (moving) {
                    val consumed = moveListeners.toList().any { it.onMove(gesturesManager.moveGestureDetector) }
                    if (!consumed) mapboxMap.panBy((lastX - event.x).toDouble(), (lastY - event.y).toDouble())
                    lastX = event.x; lastY = event.y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (moving) {
                    moveListeners.toList().forEach { it.onMoveEnd(gesturesManager.moveGestureDetector) }
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    tap(event.x.toDouble(), event.y.toDouble())
                }
                moving = false
            }
        }
        return true
    }

    private fun tap(x: Double, y: Double) {
        val radius = 24 * resources.displayMetrics.density
        points.minByOrNull { p -> mapboxMap.toScreen(p.point).let { hypot(it.first - x, it.second - y) } }
            ?.takeIf { p -> mapboxMap.toScreen(p.point).let { hypot(it.first - x, it.second - y) } <= radius }
            ?.let { if (onPointClick(it)) return }
        polygons.firstOrNull { contains(it, x, y) }?.let { onPolygonClick(it) }
    }

    private fun contains(polygon: PolygonAnnotation, x: Double, y: Double): Boolean {
        val ring = polygon.points.firstOrNull()?.map { mapboxMap.toScreen(it) } ?: return false
        var inside = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val (xi, yi) = ring[i]
            val (xj, yj) = ring[j]
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }
}

/** The gestures plugin of a map view (for GesturesUtils, in another package). */
internal fun gesturesOf(mapView: MapView): GesturesPlugin = mapView.gestures

// Annotation groups of the compose extension (another package) add and remove their shapes here.
internal fun MapView.addPoints(items: List<PointAnnotation>, onClick: (PointAnnotation) -> Boolean) {
    points = points + items
    val previous = onPointClick
    onPointClick = { if (it in items) onClick(it) else previous(it) }
    refresh()
}

internal fun MapView.removePoints(items: List<PointAnnotation>) {
    points = points - items.toSet()
    refresh()
}

internal fun MapView.addPolygons(items: List<PolygonAnnotation>, onClick: (PolygonAnnotation) -> Boolean) {
    polygons = polygons + items
    val previous = onPolygonClick
    onPolygonClick = { if (it in items) onClick(it) else previous(it) }
    refresh()
}

internal fun MapView.removePolygons(items: List<PolygonAnnotation>) {
    polygons = polygons - items.toSet()
    refresh()
}

internal fun MapView.addPolylines(items: List<Pair<PolylineAnnotationOptions, List<Double>?>>) {
    polylines = polylines + items
    refresh()
}

internal fun MapView.removePolylines(items: List<Pair<PolylineAnnotationOptions, List<Double>?>>) {
    polylines = polylines - items.toSet()
    refresh()
}
