/*
 * Serves as a Compose disposal result for the vehicles screen: when the owning DisposableEffect
 * leaves composition or restarts, it tells the view model to reset the switch state.
 */
package com.valdetia.useraccount.presentation

import androidx.compose.runtime.DisposableEffectResult
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesEvent as VehicleItem
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesViewModel

class VehiclesDisposeEffect(private val model: VehiclesViewModel) : DisposableEffectResult {
    override fun dispose() {
        model.eventSink(VehicleItem.ResetSwitchState)
    }
}
