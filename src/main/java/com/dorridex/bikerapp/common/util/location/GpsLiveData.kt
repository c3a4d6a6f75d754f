/*
 * Publishes whether device location is switched on, as a Boolean that starts out true. While the
 * LiveData has active observers, a broadcast receiver for provider changes is registered. Each
 * broadcast, and each transition to active, re-reads the state and posts it. The value may
 * therefore reach observers after a short delay.
 */
package com.dorridex.bikerapp.common.util.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData

class GpsLiveData(val context: Context) : LiveData<Boolean>(true) {

    /**
     * A null result, when there is no LocationManager, counts as enabled.
     */
    private fun updateEnabledState() {
        when (isLocationEnabled() != false) {
            true -> postValue(true)
            else -> postValue(false)
        }
    }

    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateEnabledState()
        }
    }

    private fun registerGpsReceiver() =
        context.registerReceiver(gpsSwitchStateReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))

    private fun unregisterGpsReceiver() {
        context.unregisterReceiver(gpsSwitchStateReceiver)
    }

    override fun onInactive() {
        unregisterGpsReceiver()
    }

    /**
     * The receiver is registered before the first read, so a switch made after the read still
     * produces a broadcast and an update.
     */
    override fun onActive() {
        registerGpsReceiver()
        updateEnabledState()
    }

    /**
     * On API 23 and above only the GPS provider is checked. On older versions any location mode
     * except off counts as enabled, and a missing setting leaves the result true.
     */
    private fun isLocationEnabled(): Boolean? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getSystemService(LocationManager::class.java)?.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        } else {
            var enabled = true
            try {
                val mode =
                    Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
                if (mode == Settings.Secure.LOCATION_MODE_OFF) {
                    enabled = false
                }
            } catch (e: Settings.SettingNotFoundException) {
            }
            enabled
        }
    }
}
