/*
 * Pairs a map location with a zoom level to describe a camera position.
 */
package app.zoom

import app.model3.Location
import com.valdetia.map.api.model.ZoomLevel

data class CameraSettings(
    val location: Location,
    val zoom: ZoomLevel
)
