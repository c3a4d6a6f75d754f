// Stand-in for Mapbox Maps annotations (com.mapbox.maps.plugin.annotation.generated.PointAnnotation), not served by the registry.
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.google.gson.JsonElement
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

class PointAnnotation internal constructor(
    val point: Point,
    val iconImage: Bitmap?,
    val iconAnchor: IconAnchor?,
    val iconRotate: Double?,
    val data: JsonElement?,
)
