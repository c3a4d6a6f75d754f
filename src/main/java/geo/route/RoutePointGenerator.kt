package geo.route

import app.model3.Location as Location2
import kotlin.math.sqrt
import kotlin.math.tan

internal object RoutePointGenerator {

    /**
     * Generates intermediate points along a curved route between two points.
     * Uses a quadratic Bézier curve to create a smooth curved path.
     *
     * @param start Starting point (latitude and longitude)
     * @param end Ending point (latitude and longitude)
     * @param angleFactor Angle in degrees that sets how far the control point is shifted from the midpoint
     * @param numPoints Number of segments; numPoints + 1 points are generated
     * @return List of points along the curved route
     */
    fun generateRoutePoints(
        start: Location2,
        end: Location2,
        angleFactor: Float,
        numPoints: Int,
    ): List<Location2> {
        val midLat = (start.latitude + end.latitude) / 2
        val midLon = (start.longitude + end.longitude) / 2

        val dLon = end.longitude - start.longitude

        val dLat = end.latitude - start.latitude

        // Convert the angle factor to radians
        val angleRadians = Math.toRadians(angleFactor.toDouble())

        // Compute the control point's latitude offset from the midpoint.
        val perpendicularHeight = sqrt(dLon * dLon + dLat * dLat) * tan(angleRadians)

        // Only latitude is offset, and longitude stays at midLon. For example, a chord of 0.01°
        // with angleFactor 45 moves the control point 0.01° in latitude. A negative angle moves it
        // the other way.
        val controlLat = midLat + perpendicularHeight

        val points = mutableListOf<Location2>()

        // Generate points along the curve
        for (i in 0..numPoints) {
            // numPoints must be positive. With 0, t is 0.0 / 0, which is NaN.
            val t = i.toDouble() / numPoints

            // Quadratic Bézier curve formula
            val omt = 1 - t
            val omt2 = omt * omt
            val t2 = t * t

            // At t = 0 this gives start exactly, and at t = 1 it gives end exactly.
            val lat = omt2 * start.latitude +
                2 * omt * t * controlLat +
                t2 * end.latitude

            val lon = omt2 * start.longitude +
                2 * omt * t * midLon +
                t2 * end.longitude

            val point = Location2.create(lat, lon)
            // Points that Location2.create rejects are dropped, so the result can hold fewer than
            // numPoints + 1 points.
            if (point != null) {
                points.add(point)
            }
        }

        return points
    }
}
