/*
 * Exposes the current, previous and live device location, whether updates are running, and a
 * restart.
 */
package com.valdetia.bikerapp.data.repository

import android.location.Location
import androidx.lifecycle.LiveData

interface LocationRepository {

	val lastLocation: Location?

	val liveLocation: LiveData<Location>

	val prevLocation: Location?

	val isRunning: Boolean

	fun restart()
}
