package com.dorridex.bikerapp.common.extensions

import android.graphics.Color
import com.dorridex.bikerapp.data.model.entity.ZoneTitle
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Polygon
import mapcore.MapManager
import maprequests.DrawPolygonRequest
import maprequests.RemovePolygonRequest

/**
 * Draws the zones' GeoJSON polygons (the features that carry a "zoneId", as the zone's bounds
 * count them) on map [mapViewId]. The polygons drawn before under the ids in [previousZoneIds]
 * are removed first; the list then holds the ids drawn now. Each feature's colours come from its
 * simplestyle properties (fill, fill-opacity, stroke, stroke-width). [onDrawn] runs afterwards.
 */
fun MapManager.drawPolygonWithGeoJson(
    zones: List<ZoneTitle>,
    mapViewId: Int,
    clickable: Boolean,
    previousZoneIds: MutableList<Int>,
    onDrawn: () -> Unit
) {
    previousZoneIds.forEach { removePolygon(RemovePolygonRequest(it, mapViewId)) }
    previousZoneIds.clear()
    zones.forEach { zone ->
        if (zone.polygonData.isNullOrBlank()) return@forEach
        FeatureCollection.fromJson(zone.polygonData).features()?.forEach { feature ->
            val polygon = feature.geometry() as? Polygon
            if (polygon != null && feature.hasProperty("zoneId")) {
                val id = feature.getNumberProperty("zoneId")?.toInt() ?: zone.id
                drawPolygon(
                    DrawPolygonRequest(
                        mapViewId = mapViewId,
                        id = id,
                        fillColor = feature.color("fill", DEFAULT_FILL, feature.opacity("fill-opacity", 0.2f)),
                        strokeColor = feature.color("stroke", DEFAULT_STROKE, feature.opacity("stroke-opacity", 1f)),
                        points = polygon.coordinates().firstOrNull().orEmpty()
                            .map { listOf(it.longitude(), it.latitude()) },
                        strokeWidth = feature.getNumberProperty("stroke-width")?.toFloat() ?: 2f,
                        geodesic = false,
                        clickable = clickable,
                    )
                )
                previousZoneIds.add(id)
            }
        }
    }
    onDrawn()
}

private const val DEFAULT_FILL = "#1976D2"
private const val DEFAULT_STROKE = "#1976D2"

private fun Feature.opacity(name: String, default: Float): Float =
    if (hasProperty(name)) getNumberProperty(name).toFloat() else default

/** The colour property [name] (a "#rrggbb" string) at [alpha], else [default] at it. */
private fun Feature.color(name: String, default: String, alpha: Float): Int {
    val rgb = runCatching { Color.parseColor(getStringProperty(name)) }.getOrElse { Color.parseColor(default) }
    return (rgb and 0xFFFFFF) or ((alpha.coerceIn(0f, 1f) * 255).toInt() shl 24)
}
