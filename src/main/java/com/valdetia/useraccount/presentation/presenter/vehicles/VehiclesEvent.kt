package com.valdetia.useraccount.presentation.presenter.vehicles

import app.useraccount.model.VehicleUiModel
import com.valdetia.common.presentation.text.UserMessage

/**
 * What the vehicles screens send to [VehiclesViewModel].
 */
sealed interface VehiclesEvent {
    /** Loads the vehicle list again. */
    data object Init : VehiclesEvent

    /** The message has been shown and leaves the queue. */
    data class DismissMessage(val message: UserMessage) : VehiclesEvent

    /** Asks the server to make this vehicle the active one. */
    data class SwitchVehicle(val vehicle: VehicleUiModel) : VehiclesEvent

    /** The switch-ban warning was handled. */
    data object ClearSwitchBan : VehiclesEvent

    /** The switch flow ended; the state goes back to idle. */
    data object ResetSwitchState : VehiclesEvent
}
