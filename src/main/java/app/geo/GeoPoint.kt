package app.geo

/**
 * A point given by latitude and longitude in degrees.
 */
data class GeoPoint(
    val lat: Double,
    val lon: Double,
)
