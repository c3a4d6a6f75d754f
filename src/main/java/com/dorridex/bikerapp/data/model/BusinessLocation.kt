/*
 * Extends Android Location so that its single coordinate can be supplied through
 * BoundsCoordinateProvider as latitude and longitude lists.
 */
package com.dorridex.bikerapp.data.model

import android.location.Location
import com.dorridex.bikerapp.common.extensions.isValidAsLatLng
import com.dorridex.bikerapp.services.controllers.BoundsCoordinateProvider

class BusinessLocation : Location, BoundsCoordinateProvider {
    constructor(location: Location): super(location)
    constructor(provider: String): super(provider)

    /**
     * Each list is checked on its own, so lats can hold a value while longs stays empty, or the
     * other way round.
     */
    override val lats: ArrayList<Double> get() {
        return if (latitude.isValidAsLatLng())
            arrayListOf(latitude)
        else arrayListOf()
    }

    override val longs: ArrayList<Double> get() {
        return if (longitude.isValidAsLatLng())
            arrayListOf(longitude)
        else arrayListOf()
    }
}
