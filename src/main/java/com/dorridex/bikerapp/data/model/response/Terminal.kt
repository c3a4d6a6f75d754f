package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.extensions.isValidAsLatLng

/**
 * @return a filtered, valid items list of [this] [List]
 */
fun List<Terminal>.getFilterValid() =
    filter { it.isLatLngValid() }

/**
 * @return true if a [Terminal] is not null and both its latitude and longitude are valid,
 * otherwise false.
 *
 * @see isValidAsLatLng
 */
fun Terminal?.isLatLngValid(): Boolean = this != null
        && latitude.isValidAsLatLng()
        && longitude.isValidAsLatLng()
