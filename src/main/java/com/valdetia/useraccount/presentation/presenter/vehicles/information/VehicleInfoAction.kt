/*
 * Gathers the vehicle information presenter's inputs into one sealed type: loading data, starting
 * an edit, closing, changing or confirming the edit-type choice, and reporting a user message as
 * shown.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles.information

import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.presentation.model.EditType

/**
 * Sealed, so a `when` over these actions can be exhaustive without an else branch.
 */
sealed interface VehicleInfoAction {
    data object LoadVehicleInfo : VehicleInfoAction
    data object EditVehicle : VehicleInfoAction
    data object ExitEditTypeSelection : VehicleInfoAction
    data class ConfirmEditType(val editType: EditType) : VehicleInfoAction
    data class EditTypeChanged(val editType: EditType) : VehicleInfoAction
    data class UserMessageShown(val userMessage: UiString) : VehicleInfoAction
}
