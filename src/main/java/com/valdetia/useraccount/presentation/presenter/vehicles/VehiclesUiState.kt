/*
 * Holds the vehicles screen state, with a default for every field, so a no-argument instance means
 * no current vehicle, an idle switch, empty lists and a hidden title.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles

import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage
import app.useraccount.model.VehicleUiModel

data class VehiclesUiState(
    val currentVehicle: VehicleUiModel? = null,
    val vehicleSwitchState: VehiclesState = VehiclesState.VehiclesIdle,
    val vehicles: List<VehicleUiModel> = emptyList(),
    val registeredVehicles: List<VehicleUiModel> = emptyList(),
    val userMessages: List<UserMessage> = emptyList(),
    val isUserBannedFromSwitching: Boolean = false,
    val mainDeliveryCategoryTitle: TitleVisibility = TitleVisibility.NotShow,
) {
    /**
     * Recomputed on each read, so it follows registeredVehicles: zero or one entry gives false,
     * two gives true.
     */
    val hasMultipleRegisteredVehicles: Boolean
        get() = registeredVehicles.size > 1
}
