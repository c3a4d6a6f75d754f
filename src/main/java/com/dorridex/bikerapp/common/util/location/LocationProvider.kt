/*
 * Defines a device location source that reports new positions to one listener and can be started,
 * stopped and queried for its availability. The default methods work out the update intervals from
 * the server config held in preferences. They also find a last known location by trying GPS, then
 * network, then the location this provider last received.
 */
package com.dorridex.bikerapp.common.util.location

import android.app.Activity
import android.location.Location
import android.location.LocationManager
import com.dorridex.bikerapp.common.app.BikerApp
import com.dorridex.bikerapp.common.extensions.getLocationManager
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.BusinessLocation
import com.dorridex.bikerapp.data.repository.ConfigRepository
import org.koin.java.KoinJavaComponent

interface LocationProvider {

    fun setOnNewLocationListener(listener: (location: BusinessLocation) -> Unit)

    fun start()

    fun stop()

    val isRunning: Boolean

    val isAvailable: Boolean

    val availabilityStatus: String

    fun recalculateLocationRequestByDistance(configRepository: ConfigRepository) {}

    fun recalculateLocationRequestByDistance(timeIntervalMs: Long?, distanceMeters: Long?, smallestDisplacementMeters: Float?) {}

    val prevReceivedLocation: BusinessLocation?

    val name: String

    /**
     * Converts the configured seconds to milliseconds, so 15 gives 15000; a missing, zero or
     * negative value falls back to 30000.
     */
    fun updateIntervalMs(preferences: AppPreferences): Long {
        val locationFrequencyInSeconds: Int =
            preferences.config.value?.locationFrequencyInSeconds ?: 0
        return if (locationFrequencyInSeconds > 0) {
            locationFrequencyInSeconds * 1000L
        } else 30000L
    }

    fun fastestUpdateIntervalMs(preferences: AppPreferences): Long {
        // The fastest interval is 90% of the regular one, so 30000 gives 27000.
        return (updateIntervalMs(preferences) * 0.9).toLong()
    }

    fun enableLocation(activity: Activity)

    val deviceLastKnownLocation: Location?
        get() {
            // Looked up from Koin on every read of this property.
            val bikerApp: BikerApp by lazy { KoinJavaComponent.getKoin().get<BikerApp>() }
            val locationManager = bikerApp.getLocationManager()
            val gpsLocation = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (gpsLocation != null) return gpsLocation
            val networkLocationManager = bikerApp.getLocationManager()
            val networkLocation =
                networkLocationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            // Returns null only when GPS, network and the previously received location are all
            // absent.
            return networkLocation ?: prevReceivedLocation
        }

    fun getNewCurrentLocation()
}
