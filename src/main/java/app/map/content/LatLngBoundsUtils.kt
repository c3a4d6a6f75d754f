/*
 * Converts between app Location2 values and Google Maps LatLng, and reduces point lists to a
 * bounding box. routeBoundsLocations keeps a polygon's Location2 points, builds bounds from them,
 * then turns the bounds back into two locations, northeast then southwest.
 */
package app.map.content

import app.model3.Location as Location2
import app.model3.Polygon as Polygon2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/* -------------------------------------------------------
   LatLngBounds ↔ Location2
------------------------------------------------------- */

fun boundsToLocations(bounds: LatLngBounds): List<Location2> =
    listOf(
        bounds.northeast.toLocation(),
        bounds.southwest.toLocation()
    )

fun List<Location2>.toLatLngBounds(): LatLngBounds? {
    // LatLngBounds.Builder.build throws when no point was included, so an empty list returns null
    // instead.
    if (isEmpty()) return null
    return LatLngBounds.Builder().apply {
        forEach { include(it.toLatLng()) }
    }.build()
}

/* -------------------------------------------------------
   Route helpers
------------------------------------------------------- */

fun Polygon2.routeBoundsLocations(): List<Location2> =
    pointList
        .filterIsInstance<Location2>()
        .toLatLngBounds()
        ?.let(::boundsToLocations)
        ?: emptyList()

/* -------------------------------------------------------
   LatLng ↔ Location2
------------------------------------------------------- */

private fun Location2.toLatLng(): LatLng =
    LatLng(latitude, longitude)

/**
 * checkNotNull throws IllegalStateException if Location2.create returns null for these
 * coordinates.
 */
private fun LatLng.toLocation(): Location2 =
    checkNotNull(
        Location2.create(
            latitude,
            longitude
        )
    )
