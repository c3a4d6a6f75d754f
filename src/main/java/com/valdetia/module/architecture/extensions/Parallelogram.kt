/*
 * Holds four reusable points of a sheared rectangle, which fill recomputes in place and the move
 * methods shift without allocating.
 */
package com.valdetia.module.architecture.extensions

import android.graphics.PointF
import kotlin.math.tan

class Parallelogram {
  val points = Array(4) { PointF() }

  val topLeftX
    get() = points[0].x

  val topLeftY
    get() = points[0].y

  /**
   * Points run top-left, top-right, bottom-right, bottom-left, with y growing downward.
   */
  fun fill(topLeftX: Float, topLeftY: Float, width: Float, height: Float, angle: Float) {
    points[0].x = topLeftX
    points[0].y = topLeftY
    points[1].x = topLeftX + width
    points[1].y = topLeftY
    // The angle is in radians, and the bottom edge shifts right by height / tan(angle); for
    // example, height 10 at π/4 gives a shift of 10.
    points[2].x = points[1].x + height / tan(angle)
    points[2].y = points[1].y + height
    points[3].x = points[2].x - width
    points[3].y = points[2].y
  }

  fun moveBy(dx: Float, dy: Float) {
    for (point in points) {
      point.x += dx
      point.y += dy
    }
  }

  fun moveX(dx: Float) {
    for (point in points) {
      point.x += dx
    }
  }

  fun moveY(dy: Float) {
    for (point in points) {
      point.y += dy
    }
  }
}
