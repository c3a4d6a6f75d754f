package com.dorridex.bikerapp.data.model

import android.location.Location
import com.dorridex.bikerapp.common.extensions.isValidAsLatLng
import com.dorridex.bikerapp.services.controllers.BoundsCoordinateProvider

/**
 * Lets a single point take part in bounds calculation.
 */
class BusinessLocation : Location, BoundsCoordinateProvider {
    constructor(location: Location): super(location)
    constructor(provider: String): super(provider)

    override fun getLats(): ArrayList<Double> {
        // An invalid coordinate gives an empty list, so it adds nothing to the bounds.
        return if (latitude.isValidAsLatLng())
            arrayListOf(latitude)
        else arrayListOf()
    }

    override fun getLongs(): ArrayList<Double> {
        return if (longitude.isValidAsLatLng())
            arrayListOf(longitude)
        else arrayListOf()
    }
}
