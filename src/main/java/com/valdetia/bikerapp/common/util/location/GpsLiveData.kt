/*
 * Publishes whether GPS location is switched on as a LiveData that starts at true. While observed,
 * it listens for provider-change broadcasts and re-checks the state on each one, and stops
 * listening when it has no active observers. An unknown state is reported as enabled.
 */
package com.valdetia.bikerapp.common.util.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData

class GpsLiveData : LiveData<Boolean>(true) {

    private fun updateGpsState() {
        // A null result, such as when no LocationManager is returned, counts as enabled rather
        // than disabled.
        if (isGpsEnabled() != false) {
            postValue(true)
        } else {
            postValue(false)
        }
    }

    private fun isGpsEnabled(): Boolean? {
        val isEnabled: Boolean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getSystemService(LocationManager::class.java)?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } else {
            try {
                // Before Android M, any location mode other than off counts as enabled, and a
                // missing setting is assumed enabled.
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
            } catch (e: Settings.SettingNotFoundException) {
                true
            }
        }
        return isEnabled
    }

    /**
     * The application Context is fetched lazily from Koin's root scope on first use.
     */
    private val context: Context by lazy { org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<Context>(Context::class, null, null) }

    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateGpsState()
        }
    }

    private fun registerReceiver2(): Intent? {
        return context
            .registerReceiver(
                gpsSwitchStateReceiver,
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            )
    }

    private fun unregisterReceiver2() {
        return context
            .unregisterReceiver(
                gpsSwitchStateReceiver
            )
    }

    /**
     * The state is re-read right after registering, so a change made while there were no observers
     * still reaches the new observer.
     */
    override fun onActive() {
        registerReceiver2()
        updateGpsState()
    }

    override fun onInactive() {
        unregisterReceiver2()
    }
}
