/*
 * Converts between the app's camera settings and locations and the Google Maps `CameraPosition`
 * and `LatLng` types.
 */
package com.valdetia.map.google

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import app.model3.Location as Location2
import app.zoom.CameraSettings

internal fun CameraSettings.toCameraPosition(): CameraPosition =
    CameraPosition.fromLatLngZoom(location.toLatLng(), zoom.value.toFloat())

internal fun Location2.toLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * `checkNotNull` throws `IllegalStateException` when `create` rejects the coordinates.
 */
internal fun LatLng.toGeoPoint(): Location2 = checkNotNull(Location2.create(latitude, longitude))
