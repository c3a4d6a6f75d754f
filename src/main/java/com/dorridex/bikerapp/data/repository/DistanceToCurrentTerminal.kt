/*
 * Gives the terminal's distance to a business location, or null when the terminal is missing or
 * its coordinates fail validation.
 */
package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.common.extensions.isValidAsLatLng
import com.dorridex.bikerapp.data.model.BusinessLocation
import com.dorridex.bikerapp.data.model.response.Terminal

fun distanceToCurrentTerminal(loc: BusinessLocation, terminal: Terminal?): Float? {
    return if (terminal?.latitude.isValidAsLatLng()
        && terminal?.longitude.isValidAsLatLng() && terminal != null
    ) {
        terminal.distanceTo(loc)
    } else null
}
