/*
 * Holds the map view and a padding supplier, stamping that padding onto given camera options and
 * fitting coordinates into a camera once a view is attached; with no mapView, fitting returns
 * null.
 */
package com.valdetia.map.mapbox

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.delegates.MapCameraManagerDelegate
import com.mapbox.geojson.Point

class MapCameraController {
  var mapView: MapView? = null
  internal var paddingProvider: () -> EdgeInsets = { zeroPadding }

  fun applyPadding(cameraOptions: CameraOptions): CameraOptions =
    cameraOptions.toBuilder()
      .padding(paddingProvider())
      .build()

  internal fun getCameraManagerDelegate(): MapCameraManagerDelegate? =
    mapView?.mapboxMap

  internal fun cameraForCoordinates(coordinates: List<Point>): CameraOptions? {
    val delegate = getCameraManagerDelegate() ?: return null
    // Resets the live camera's padding to zero before fitting, so paddingProvider's insets are the
    // only padding passed in.
    delegate.applyCurrentState()
    return delegate.cameraForCoordinates(
      coordinates,
      paddingProvider(),
    )
  }
}
