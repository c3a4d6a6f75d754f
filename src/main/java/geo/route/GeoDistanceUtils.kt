package geo.route

import app.model3.Location as Location2
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal object GeoDistanceUtils {

    /**
     * Calculates the great-circle distance between two points on the Earth's surface.
     * Uses the Haversine formula.
     *
     * @param start Starting point (latitude and longitude)
     * @param end Ending point (latitude and longitude)
     * @return Distance in meters
     */
    fun haversineDistance(
        start: Location2,
        end: Location2,
    ): Double {
        val deltaLatDegrees = end.latitude - start.latitude
        // Longitude is not wrapped and needs no wrapping: sin² of half the difference gives the
        // same value for 359° and -1°.
        val deltaLonDegrees = end.longitude - start.longitude

        // The trig functions take radians, so every degree input is converted first.
        val deltaLatRadians = Math.toRadians(deltaLatDegrees)
        val deltaLonRadians = Math.toRadians(deltaLonDegrees)
        val startLatRadians = Math.toRadians(start.latitude)
        val endLatRadians = Math.toRadians(end.latitude)

        val haversineTermA =
            sin(deltaLatRadians / 2).pow(2) +
                sin(deltaLonRadians / 2).pow(2) *
                cos(startLatRadians) *
                cos(endLatRadians)

        val haversineTermC = 2 * atan2(sqrt(haversineTermA), sqrt(1 - haversineTermA))

        val earthRadiusKilometers = 6371.0 // Earth's radius in kilometers
        // For example, one degree of latitude gives c ≈ 0.017453 rad, so 6371 × 0.017453 × 1000 ≈
        // 111195 m.
        val distanceMeters = earthRadiusKilometers * haversineTermC * 1000 // Convert to meters

        return distanceMeters
    }
}
