/*
 * Holds the four corners of a parallelogram whose top and bottom edges are horizontal, in the
 * order top-left, top-right, bottom-right, bottom-left. fill sets all four corners from one
 * corner, a size and a slant angle, and the move methods shift them in place.
 */
package com.valdetia.baraneh.extensions

import android.graphics.PointF
import kotlin.math.tan

class Parallelogram {
    val points = Array(4) { PointF() }
    fun fill(topLeftX: Float, topLeftY: Float, width: Float, height: Float, angle: Float) {
        // Determine top left
        points[0].x = topLeftX
        points[0].y = topLeftY

        // Determine top right
        points[1].x = points[0].x + width
        points[1].y = points[0].y

        // Determine bottom right
        points[2].x = points[1].x + height / tan(angle.toDouble()).toFloat()
        points[2].y = points[1].y + height

        // Determine bottom left
        points[3].x = points[2].x - width
        points[3].y = points[2].y
    }

    //Top left - x
    fun getTopLeftX(): Float {
        return points[0].x
    }

    // Top left - y
    fun getTopLeftY(): Float {
        return points[0].y
    }

    /**
     * Changes the existing PointF objects rather than replacing them, so anything holding points
     * sees the shift.
     */
    fun moveBy(dx: Float, dy: Float) {
        for (i in points) {
            i.x = i.x + dx
            i.y = i.y + dy
        }
    }

    fun moveX(dx: Float) {
        for (i in points) {
            i.x = i.x + dx
        }
    }

    fun moveY(dy: Float) {
        for (i in points) {
            i.y = i.y + dy
        }
    }
}
