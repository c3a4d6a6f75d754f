package com.valdetia.module.architecture.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF

/**
 * Extension functions
 * This file contains additional functions for android.graphics.Canvas class
 */

private val drawPolygonPath = Path()

/**
 * draw parallelogram using canvas.drawPath function
 */
fun Canvas.drawParallelogram(parallelogram: Parallelogram, paint: Paint) {
    drawPolygon(parallelogram.points, paint)
}

/**
 * draw Polygon using canvas.drawPath function
 */
fun Canvas.drawPolygon(polygon: Array<PointF>, paint: Paint) {
    // Fewer than two points draws nothing.
    if (polygon.size < 2) return
    // The path is shared by every call and reset here, so drawing must stay on one thread.
    drawPolygonPath.reset()
    with(polygon[0]) { drawPolygonPath.moveTo(x, y) }
    polygon.forEach { drawPolygonPath.lineTo(it.x, it.y) }
    // Returning to the first point closes the outline.
    drawPolygonPath.lineTo(polygon[0].x, polygon[0].y)
    drawPath(drawPolygonPath, paint)
}
