/*
 * Undoes the setup done by GpsStatusChangeEffect. On dispose it unregisters the receiver and
 * clears the shared flag, so a later run of the effect registers the receiver again.
 */
package com.valdetia.biker.presentation.dashboard

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class GpsStatusEffectResult(
    private val context: Context,
    private val receiver: GpsStatusBroadcastReceiver,
    private val gpsRegisteredState: MutableState<Boolean>) : DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
        gpsRegisteredState.value = false
    }
}
