package app.geo

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

/**
 * The first point must be the south-west corner. Random.nextDouble throws unless each upper bound
 * exceeds its lower one.
 */
private val cityBounds = GeoPoint(lat = 35.5, lon = 51.2) to GeoPoint(lat = 35.9, lon = 51.6)

/**
 * The list is random and is built once, when this file's top-level members are first used, so it
 * differs on each run.
 */
val cityPoints: List<GeoPoint> = randomSpacedPoints(cityBounds)

/**
 * Calculates the Haversine distance between two points in meters.
 *
 * @param previousPoint Previous GeoPoint
 * @param newPoint Current GeoPoint
 * @return Distance in meters
 */
fun distanceMeters(
    previousPoint: GeoPoint,
    newPoint: GeoPoint
): Double {
    val earthRadiusMeters = 6_371_000.0
    val deltaLatRad = Math.toRadians(newPoint.lat - previousPoint.lat)
    val deltaLonRad = Math.toRadians(newPoint.lon - previousPoint.lon)
    val sinHalfLat = sin(deltaLatRad / 2.0)
    val sinHalfLon = sin(deltaLonRad / 2.0)
    val haversine = sinHalfLat * sinHalfLat +
        cos(Math.toRadians(previousPoint.lat)) * cos(Math.toRadians(newPoint.lat)) *
        sinHalfLon * sinHalfLon
    // The atan2 form stays accurate near both zero and antipodal distances. For example, 0.001° of
    // latitude gives about 111 m (6,371,000 × 0.001 × π/180).
    val angularDistance = 2.0 * atan2(sqrt(haversine), sqrt(1.0 - haversine))
    return earthRadiusMeters * angularDistance
}

fun randomPoint(boundingBox: Pair<GeoPoint, GeoPoint>): GeoPoint {
    val lat = Random.nextDouble(boundingBox.first.lat, boundingBox.second.lat)
    val lon = Random.nextDouble(boundingBox.first.lon, boundingBox.second.lon)
    return GeoPoint(lat, lon)
}

/** Picks random points in the box, each at least 200 m away from all points picked before it. */
fun randomSpacedPoints(cityBoundingBox: Pair<GeoPoint, GeoPoint>, count: Int = 24): List<GeoPoint> {
    val spacedPoints = mutableListOf<GeoPoint>()

    // A count of zero or less returns an empty list at once. Rejected candidates are simply
    // redrawn with no retry limit.
    while (spacedPoints.size < count) {
        val candidate = randomPoint(cityBoundingBox)
        val isFarEnough = spacedPoints.all { point ->
            distanceMeters(point, candidate) >= 200.0
        }
        if (isFarEnough) {
            spacedPoints.add(candidate)
        }
    }

    return spacedPoints
}
