/*
 * Exposes a BoxLocationProvider's locations as LiveData. The listener set in init pushes each new
 * location into an inner MutableLiveData. That LiveData starts the provider when it gains an
 * active observer and stops it when it has none left. getLastLocation reads the latest value held
 * there, while getPrevLocation, isRunning and refreshCurrentLocation pass straight to the
 * provider.
 */
package com.dorridex.bikerapp.data.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorridex.bikerapp.common.util.location.BoxLocationProvider
import com.dorridex.bikerapp.data.model.BusinessLocation

class LocationRepositoryImpl(private val locationProvider: BoxLocationProvider) : LocationRepository {

    private val locationLiveData = LocationLiveData()

    init {
        locationProvider.setOnNewLocationListener {
            locationLiveData.emit(it)
        }
    }

    /**
     * Stops and then starts the provider whether or not anyone is observing, which resets
     * tracking.
     */
    override fun restart() {
        locationProvider.stop()
        locationProvider.start()
    }

    override fun getLastLocation(): BusinessLocation? {
        return locationLiveData.value
    }

    override fun getLiveLocation(): LiveData<BusinessLocation> {
        return locationLiveData
    }

    override fun getPrevLocation(): BusinessLocation? {
        return locationProvider.prevReceivedLocation
    }

    override fun isRunning(): Boolean {
        return locationProvider.isRunning
    }

    override fun refreshCurrentLocation() {
        locationProvider.getNewCurrentLocation()
    }

    private inner class LocationLiveData : MutableLiveData<BusinessLocation>() {
        fun emit(location: BusinessLocation?) {
            // A null location is ignored, so the stored value stays at the last non-null location.
            if (location == null) return
            // setValue may only be called on the main thread. Other threads use postValue, which
            // delivers the value later on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                value = location
            } else {
                postValue(location)
            }
        }

        override fun onActive() {
            super.onActive()
            locationProvider.start()
        }

        override fun onInactive() {
            super.onInactive()
            locationProvider.stop()
        }
    }
}
