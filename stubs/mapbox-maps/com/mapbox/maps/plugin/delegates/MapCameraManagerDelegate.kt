// Stand-in for Mapbox Maps (com.mapbox.maps.plugin.delegates.MapCameraManagerDelegate), not served by the registry.
package com.mapbox.maps.plugin.delegates

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets

interface MapCameraManagerDelegate {
    val cameraState: CameraState

    fun setCamera(cameraOptions: CameraOptions)

    fun cameraForCoordinates(coordinates: List<Point>, coordinatesPadding: EdgeInsets?): CameraOptions
}
