/*
 * Declares how callers get the current, previous and live location, and how they refresh, check or
 * restart location tracking.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveData
import com.dorridex.bikerapp.data.model.BusinessLocation

interface LocationRepository {
    fun getLastLocation(): BusinessLocation?

    fun getLiveLocation(): LiveData<BusinessLocation>

    fun getPrevLocation(): BusinessLocation?

    fun refreshCurrentLocation()

    fun isRunning(): Boolean

    fun restart()
}
