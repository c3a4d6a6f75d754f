/*
 * Reads styling and identity properties from a GeoJSON Feature, each falling back to a fixed
 * default when the property is absent, and turns Point and Polygon geometry into Location values;
 * FeatureCollectionConverter builds its polygon model from these readers.
 */
package com.valdetia.map.mapbox

import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import app.model3.Location

fun Feature.getName(): String = getStringProperty("name") ?: ""

fun Feature.getPolygonsLabelSize(): Float =
    if (hasProperty("polygons-label-size")) {
        getNumberProperty("polygons-label-size").toFloat()
    } else {
        18f
    }

fun Feature.getPolygonsLabelColor(): String = getStringProperty("polygons-label-color") ?: "#2b0c0c"

fun Feature.getStrokeOpacity(): Float =
    if (hasProperty("stroke-opacity")) {
        getNumberProperty("stroke-opacity").toFloat()
    } else {
        1.0f
    }

fun Feature.getStrokeWidth(): Float =
    if (hasProperty("stroke-width")) {
        getNumberProperty("stroke-width").toFloat()
    } else {
        5.0f
    }

fun Feature.getFillOpacity(): Float =
    if (hasProperty("fill-opacity")) {
        getNumberProperty("fill-opacity").toFloat()
    } else {
        0.5f
    }

fun Feature.getFillColor(): String = getStringProperty("fill-color") ?: "#3F51B5"

fun Feature.getFillOutlineColor(): String = getStringProperty("fill-outline-color") ?: "#000000"

fun Feature.getVersion(): Long =
    if (hasProperty("version")) {
        getNumberProperty("version").toLong()
    } else {
        -1
    }

/**
 * The hasProperty check keeps getNumberProperty from being read for an absent key; a missing
 * zoneId yields -1, as version does above.
 */
fun Feature.getZoneId(): Long =
    if (hasProperty("zoneId")) {
        getNumberProperty("zoneId").toLong()
    } else {
        -1
    }

/**
 * Only Point geometry yields a location, and Location.create may still return null for coordinates
 * it rejects.
 */
fun Feature.toLocation(): Location? {
    val geometry = geometry()
    return if (geometry is Point) {
        Location.create(geometry.latitude(), geometry.longitude())
    } else {
        null
    }
}

fun Feature.getPolygonCoordinates(): List<Location> {
    // Only a null geometry is rejected here; any geometry other than a Polygon fails at the cast
    // below instead.
    checkNotNull(geometry()) {
        "No polygon coordination find"
    }
    // Keeps only the first ring, which GeoJSON defines as the outer boundary; inner rings are
    // converted and then dropped, and a polygon with no rings throws from first().
    return (geometry() as Polygon)
        .coordinates()
        .map { it.toLocations() }
        .first()
}

fun List<Point>.toLocations(): List<Location> {
    return map {
        // One point that Location.create rejects aborts the whole list with IllegalStateException
        // rather than being skipped.
        checkNotNull(Location.create(it.latitude(), it.longitude())) {
            "We can not create valid location!"
        }
    }
}
