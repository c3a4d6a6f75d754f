package com.valdetia.bikerapp.data.model.request

import android.location.Location

/**
 * extract AppLocation object from Android Location object
 */
val Location?.appLocation: AppLocation?
    get() = this?.run { AppLocation(latitude, longitude) }
