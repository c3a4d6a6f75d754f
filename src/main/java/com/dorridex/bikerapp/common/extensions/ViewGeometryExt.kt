package com.dorridex.bikerapp.common.extensions

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.view.View

/** Sets only the top padding, keeping the other three as they are. */
fun View.setPaddingTop(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

/** The view's top-left corner in screen coordinates. */
fun View.getLocationOnScreen(): Point {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Point(location[0], location[1])
}

/** The view's bounds in screen coordinates. */
fun View.getRectOnScreen(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

/** The center of [v] in this view's coordinates (both read from their places on screen). */
fun View.centerInMeFor(v: View): PointF {
    val me = IntArray(2).also { getLocationOnScreen(it) }
    val other = IntArray(2).also { v.getLocationOnScreen(it) }
    return PointF(other[0] - me[0] + v.width / 2f, other[1] - me[1] + v.height / 2f)
}
