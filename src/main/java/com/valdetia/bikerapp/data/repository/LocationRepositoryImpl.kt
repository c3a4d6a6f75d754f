/*
 * Bridges a LocationProvider to LiveData. The provider's listener pushes each non-null fix into a
 * private MutableLiveData. That LiveData starts the provider when it gains its first active
 * observer and stops it when the last one leaves. lastLocation reads its current value, so it
 * stays null until the first fix.
 */
package com.valdetia.bikerapp.data.repository

import android.location.Location
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valdetia.bikerapp.common.util.location.LocationProvider

class LocationRepositoryImpl(
	private val locationProvider: LocationProvider
) : LocationRepository {

	override val lastLocation: Location?
		get() = locationLiveData.value

	override val liveLocation: LiveData<Location>
		get() = locationLiveData

	override val prevLocation: Location?
		get() = locationProvider.getPrevLocation()

	override val isRunning
		get() = locationProvider.isRunning()

	/**
	 * Declared before the init block, and Kotlin runs property initializers and init blocks in
	 * textual order, so this exists when the listener is registered.
	 */
	private val locationLiveData: LocationLiveData = LocationLiveData()

	init {
		locationProvider.addListener {
			locationLiveData.emit(it)
		}
	}

	private inner class LocationLiveData : MutableLiveData<Location>() {

		fun emit(location: Location?) {
			location ?: return

			// Setting value directly is allowed only on the main thread; from any other thread
			// postValue is used, which delivers later on the main thread.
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

	override fun restart() {
		locationProvider.stop()
		locationProvider.start()
	}
}
