package app.model3

import app.map.geo.LatLngPoint

/**
 * Convenience extension for Location creation
 */
fun LatLngPoint.toLocation(): Location {
    // Throws IllegalStateException when either coordinate fails validation. Bearing and speed take
    // the defaults from create.
    return checkNotNull(Location.create(latitude, longitude))
}
