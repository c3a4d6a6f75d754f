// Stand-in for Mapbox Maps annotations (com.mapbox.maps.plugin.annotation.generated.PolygonAnnotation), not served by the registry.
package com.mapbox.maps.plugin.annotation.generated

import com.google.gson.JsonElement
import com.mapbox.geojson.Point

class PolygonAnnotation internal constructor(
    val points: List<List<Point>>,
    val fillColor: Int,
    val fillOpacity: Double,
    val data: JsonElement?,
)
