package geometry

import android.graphics.PointF
import kotlin.math.hypot

/** The straight-line distance between [a] and [b]. */
fun distance(a: PointF, b: PointF): Float = hypot(a.x - b.x, a.y - b.y)
