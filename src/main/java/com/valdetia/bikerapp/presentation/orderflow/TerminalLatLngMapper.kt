/*
 * Converts a Location to a map LatLng by copying only its latitude and longitude.
 */
package com.valdetia.bikerapp.presentation.orderflow

import android.location.Location
import com.mapbox.mapboxsdk.geometry.LatLng

internal object TerminalLatLngMapper : Function1<Location, LatLng> {
   override operator fun invoke(it: Location): LatLng {
      return LatLng(it.getLatitude(), it.getLongitude())
   }
}
