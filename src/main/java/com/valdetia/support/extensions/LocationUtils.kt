/*
 * Builds Location objects from raw coordinates and supplies a fixed error message.
 */
package com.valdetia.support.extensions

import android.location.Location
import support.state.ErrorResponse

val FAKE_LOCATION = createLocation(35.7574324, 51.4072584, "Fake")
fun errorMessage(errorResponse: ErrorResponse?): String {
    return  "${" خطایی پیش آمده است "}${""}"

}


/**
 * Only latitude and longitude are set; every other field keeps the Location defaults.
 */
fun createLocation(lat: Double, lng: Double, provider: String): Location {
    val location = Location(provider)
    location.latitude = lat
    location.longitude = lng
    return location
}
