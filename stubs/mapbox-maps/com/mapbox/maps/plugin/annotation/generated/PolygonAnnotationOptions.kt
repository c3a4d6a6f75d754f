// Stand-in for Mapbox Maps annotations (com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions), not served by the registry.
package com.mapbox.maps.plugin.annotation.generated

import com.google.gson.JsonElement
import com.mapbox.geojson.Point

class PolygonAnnotationOptions {
    var points: List<List<Point>> = emptyList()
        private set
    var fillColor: Int = 0
        private set
    var fillOpacity: Double = 1.0
        private set
    var data: JsonElement? = null
        private set

    fun withPoints(points: List<List<Point>>): PolygonAnnotationOptions = apply { this.points = points }

    fun withFillColor(fillColor: Int): PolygonAnnotationOptions = apply { this.fillColor = fillColor }

    fun withFillOpacity(fillOpacity: Double): PolygonAnnotationOptions = apply { this.fillOpacity = fillOpacity }

    fun withData(data: JsonElement): PolygonAnnotationOptions = apply { this.data = data }

    fun build(): PolygonAnnotation = PolygonAnnotation(points, fillColor, fillOpacity, data)
}
