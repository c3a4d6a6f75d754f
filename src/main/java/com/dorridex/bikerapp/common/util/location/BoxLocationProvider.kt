/*
 * Presents several child location providers as one LocationProvider. The children come from
 * LocationProviderFactory, and each reports through one shared callback that caches the location
 * and passes it to this provider's own listener. Enable, refresh, start and stop go only to
 * children that are available at call time, while isAvailable and isRunning are true when any
 * child's is. With more than one child running, the listener can receive locations from each.
 */
package com.dorridex.bikerapp.common.util.location

import android.app.Activity
import android.content.Context
import android.location.Location
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.data.model.BusinessLocation
import com.dorridex.bikerapp.data.repository.ConfigRepository

class BoxLocationProvider(
    context: Context,
    private val preferences: AppPreferences,
    private val configRepository: ConfigRepository
) : LocationProvider {

    /**
     * Last location from whichever child reported most recently; null until the first report.
     */
    private var lastLocation: BusinessLocation? = null

    val allProviders: Array<LocationProvider> =
        LocationProviderFactory.boxLocationProviders(context, preferences)

    val providers: Array<LocationProvider> = allProviders

    /**
     * onNewLocation is read only when the lambda runs, so a report before setOnNewLocationListener
     * updates lastLocation but reaches no listener.
     */
    private val newLocationCallback: ((location: BusinessLocation) -> Unit) = { location: BusinessLocation ->
        lastLocation = location
        onNewLocation?.invoke(location)
    }

    /**
     * Must stay below the fields above: Kotlin runs initializers in declaration order, so moving
     * it up would hand children an uninitialized callback.
     */
    init {
        providers.forEach { provider ->
            provider.setOnNewLocationListener(newLocationCallback)
        }
    }

    /**
     * Unavailable children are skipped silently; if none is available this does nothing.
     */
    override fun enableLocation(activity: Activity) {
        providers.forEach { provider ->
            if (provider.isAvailable) provider.enableLocation(activity)
        }
    }

    override fun getNewCurrentLocation() {
        providers.forEach { provider ->
            if (provider.isAvailable) provider.getNewCurrentLocation()
        }
    }

    override val isAvailable: Boolean get() = providers.any { it -> it.isAvailable }

    override val isRunning: Boolean get() = providers.any { it -> it.isRunning }

    override val availabilityStatus: String get() {
        return "You shouldn't ask :D"
    }

    override val name: String get() = "Box"

    private var onNewLocation: ((location: BusinessLocation) -> Unit)? = null

    override fun setOnNewLocationListener(onNewLocation: (location: BusinessLocation) -> Unit) {
        this.onNewLocation = onNewLocation
    }

    /**
     * Returns the cached value without asking any child.
     */
    override val prevReceivedLocation: BusinessLocation? get() {
        return this.lastLocation
    }

    override fun start() {
        providers.forEach { provider -> if (provider.isAvailable) provider.start() }
    }

    /**
     * Availability is checked again now, so the children stopped here can differ from those
     * started earlier.
     */
    override fun stop() {
        providers.forEach { provider -> if (provider.isAvailable) provider.stop() }
    }
}

/** The child providers a [BoxLocationProvider] passes its calls to: Google's, then Huawei's. */
object LocationProviderFactory {

    /**
     * Array order is the order children receive every forwarded call: GMS first, then HMS.
     */
    fun boxLocationProviders(context: Context, preferences: AppPreferences): Array<LocationProvider> =
        arrayOf(GMSLocationProvider(context, preferences), HMSLocationProvider(context, preferences))
}
