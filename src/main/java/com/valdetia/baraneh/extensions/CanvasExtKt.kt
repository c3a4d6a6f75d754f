/*
 * Draws closed polygons by rebuilding one shared file-level Path on every call, so calls from
 * different threads would overwrite each other's path.
 */
package com.valdetia.baraneh.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF

private val polygonPath: Path = Path()

fun Canvas.drawParallelogram(parallelogram: Parallelogram, paint: Paint) {
    drawPolygon(parallelogram.points, paint)
}

fun Canvas.drawPolygon(polygon: Array<PointF>, paint: Paint) {
    // Fewer than two points draw nothing.
    if (polygon.size < 2) return
    polygonPath.run {
        reset()
        moveTo(polygon[0].x, polygon[0].y)
        polygon.forEach {
            lineTo(it.x, it.y)
        }
        lineTo(polygon[0].x, polygon[0].y)
    }
    drawPath(polygonPath, paint)
}
