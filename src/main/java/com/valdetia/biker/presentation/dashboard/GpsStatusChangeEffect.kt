/*
 * Reports whether the GPS provider is on. It reports once with the current value when the effect
 * starts, then again each time the system broadcasts a location provider change. The receiver that
 * listens for these broadcasts is unregistered when the effect leaves composition.
 */
package com.valdetia.biker.presentation.dashboard

import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

@Composable
fun GpsStatusChangeEffect(onGpsStatusChanged: ((Boolean) -> Unit)) {
    val context: Context = LocalContext.current
    val locationManager: LocationManager? =
        ContextCompat.getSystemService(context, LocationManager::class.java)
    // A new receiver is built on every recomposition, but only the one from the effect's first run
    // is registered and later unregistered.
    val receiver: GpsStatusBroadcastReceiver = GpsStatusBroadcastReceiver(onGpsStatusChanged, locationManager)
    // Whether the receiver is currently registered
    val flag: MutableState<Boolean> = remember { mutableStateOf(false) }
    DisposableEffect(Unit) {
        if (!flag.value) {
            if (locationManager != null) {
                // The broadcast arrives only when something changes, so the current state is
                // reported here first. With no LocationManager, this initial report is skipped.
                onGpsStatusChanged.invoke(isGpsEnabled(locationManager))
            }
            // 4 = ContextCompat.RECEIVER_NOT_EXPORTED
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter("android.location.PROVIDERS_CHANGED"),
                4
            )
            flag.value = true
        }
        GpsStatusEffectResult(context, receiver, flag)
    }
}

fun isGpsEnabled(locationManager: LocationManager): Boolean =
    locationManager.isProviderEnabled("gps")
