/*
 * Extension functions that give AndroidLocationProvider its LocationManager logic: a one-shot fix
 * from each enabled provider, provider selection, error emission and a restart. selectProvider
 * prefers GPS only once onSatelliteUpdate has recorded at least four satellites in
 * pendingRequests. After that it tries network, then the best enabled provider by criteria, and
 * falls back to passive. Fixes from the one-shot requests go to updateLastLocation, and errors go
 * to stateFlow as non-resolvable failures.
 */
package com.valdetia.location.data.source

import android.Manifest
import android.annotation.SuppressLint
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import androidx.annotation.RequiresPermission
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import app.logging2.DefaultPlugins
import location2.LocationState

@SuppressLint("MissingPermission")
@RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
internal fun AndroidLocationProvider.requestSingleUpdate2() {
    // disabledProviders is cleared on every call, even when the permission or location check then
    // returns early.
    disabledProviders.clear()


    if (!isFinePermissionGranted || !isLocationServiceEnabled()) {
        return
    }

    // Failures while querying the providers are ignored
    runCatching {
        // An exception from any provider stops the loop, so the remaining providers are skipped
        // and nothing is reported.
        val list = locationManager.allProviders
        list.forEach {
            if (locationManager.isProviderEnabled(it)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and up, each provider is asked for one current fix with no
                    // cancellation signal, delivered on currentLocationExecutor.
                    locationManager.getCurrentLocation(it, null, currentLocationExecutor, { location -> dispatchLocation(location) })
                } else {
                    // On older APIs, each provider is asked for a single update on the main
                    // looper.
                    locationManager.requestSingleUpdate(it, object : LocationListenerCompat {
                        override fun onLocationChanged(location: Location) {
                            updateLastLocation(location)
                        }

                        override fun onProviderDisabled(provider: String) {
                            DefaultPlugins.instance.info("DefaultLocationProvider", message = "Provider disabled")
                        }

                        override fun onProviderEnabled(provider: String) {
                            DefaultPlugins.instance.info("DefaultLocationProvider", message = "Provider enabled")
                        }
                    }, Looper.getMainLooper())
                }
            }
        }
    }
}

private fun AndroidLocationProvider.dispatchLocation(location: Location) {
    updateLastLocation(location)
}

internal fun AndroidLocationProvider.dispatchError(e: Exception) {
    stateFlow.tryEmit(
        LocationState.Failure(
            exception = e,
            providerName = clientType.name,
            isResolvable = false
        )
    )
}

internal fun AndroidLocationProvider.restart() {
    onRecreate()
    start()
}

internal fun AndroidLocationProvider.isLocationServiceEnabled(): Boolean {
    return LocationManagerCompat.isLocationEnabled(locationManager)
}

internal fun AndroidLocationProvider.isGpsEnabled(): Boolean {
    // pendingRequests holds the satellite count from onSatelliteUpdate, so GPS qualifies only with
    // 4 or more. For example, a GPS fix reporting 3 satellites makes selectProvider move on to
    // network.
    return pendingRequests >= 4
            && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

internal fun AndroidLocationProvider.isNetworkEnabled(): Boolean {
    return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

internal fun AndroidLocationProvider.selectProvider(): String {
    return when {
        isGpsEnabled() -> LocationManager.GPS_PROVIDER
        isNetworkEnabled() -> LocationManager.NETWORK_PROVIDER
        else -> {
            // Reached only when neither GPS nor network qualifies. getBestProvider considers only
            // enabled providers, and a null result falls back to PASSIVE_PROVIDER.
            val criteria = Criteria().apply {
                accuracy = Criteria.ACCURACY_FINE
                isAltitudeRequired = false
                isBearingRequired = true
                isCostAllowed = true
                isSpeedRequired = false
                powerRequirement = Criteria.POWER_HIGH
            }
            locationManager.getBestProvider(criteria, true) ?: LocationManager.PASSIVE_PROVIDER
        }
    }
}

internal fun AndroidLocationProvider.isProviderSelected(): Boolean {
    return activeProvider == selectProvider()
}

internal fun AndroidLocationProvider.onSatelliteUpdate(location: Location) {
    // Any non-GPS fix, or a GPS fix without a satellites extra, resets the count to 0.
    pendingRequests = if (location.provider == LocationManager.GPS_PROVIDER) {
        location.extras?.getInt("satellites") ?: 0
    } else {
        0
    }
}
