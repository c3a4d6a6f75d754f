/*
 * getCustomErrorMessage shows the error's own message only when it contains Persian text;
 * otherwise it gives a generic Persian message. newLocation builds a Location with the GPS
 * provider by default. isFake recognises locations made with the "Fake" provider.
 */
package com.valdetia.baraneh.extensions

import android.location.Location
import android.location.LocationManager
import com.valdetia.baraneh.data.model.NetworkError

fun NetworkError?.getCustomErrorMessage(): String {
    // For example, responseCode 500 gives the suffix "(500)"; without a code the suffix is empty.
    val code = if (this?.responseCode != null) "(${this.responseCode})" else null
    val default = " خطایی پیش آمده است ${code ?: ""}"
    return when {
        this == null -> default
        this.message?.hasAnyPersianChar() == true -> this.message as String
        else -> default
    }
}

// Placeholder location tagged with the "Fake" provider; isFake() detects it.
val vanak: Location = newLocation(35.7574324, 51.4072584, provider = "Fake")

fun Location.isFake(): Boolean = this.provider == "Fake"

fun newLocation(lat: Double, lng: Double, provider: String = LocationManager.GPS_PROVIDER): Location {
    return Location(provider).also {
        it.latitude = lat
        it.longitude = lng
    }
}
