// Stand-in for Mapbox Maps annotations (com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions), not served by the registry.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class PolylineAnnotationOptions {
    var points: List<Point> = emptyList()
        private set
    var lineColor: Int = 0
        private set
    var lineOpacity: Double = 1.0
        private set
    var lineWidth: Double = 1.0
        private set
    var lineJoin: LineJoin? = null
        private set

    fun withPoints(points: List<Point>): PolylineAnnotationOptions = apply { this.points = points }

    fun withLineColor(lineColor: Int): PolylineAnnotationOptions = apply { this.lineColor = lineColor }

    fun withLineOpacity(lineOpacity: Double): PolylineAnnotationOptions = apply { this.lineOpacity = lineOpacity }

    fun withLineWidth(lineWidth: Double): PolylineAnnotationOptions = apply { this.lineWidth = lineWidth }

    fun withLineJoin(lineJoin: LineJoin): PolylineAnnotationOptions = apply { this.lineJoin = lineJoin }
}
