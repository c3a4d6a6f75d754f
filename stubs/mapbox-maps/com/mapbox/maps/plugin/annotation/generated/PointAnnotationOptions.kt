// Stand-in for Mapbox Maps annotations (com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions), not served by the registry.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImage: Bitmap? = null
        private set
    var iconAnchor: IconAnchor? = null
        private set
    var iconRotate: Double? = null
        private set
    var data: JsonElement? = null
        private set

    fun withPoint(point: Point): PointAnnotationOptions = apply { this.point = point }

    fun withIconImage(iconImage: Bitmap): PointAnnotationOptions = apply { this.iconImage = iconImage }

    fun withIconAnchor(iconAnchor: IconAnchor): PointAnnotationOptions = apply { this.iconAnchor = iconAnchor }

    fun withIconRotate(iconRotate: Double): PointAnnotationOptions = apply { this.iconRotate = iconRotate }

    fun withData(data: JsonElement): PointAnnotationOptions = apply { this.data = data }

    fun build(): PointAnnotation = PointAnnotation(checkNotNull(point) { "point is required" }, iconImage, iconAnchor, iconRotate, data)
}
