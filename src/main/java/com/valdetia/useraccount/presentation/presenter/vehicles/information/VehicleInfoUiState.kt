/*
 * Holds the immutable state of the vehicle information screen. Its defaults describe a fresh
 * screen: data idle, no messages, no edit loading, editing allowed, the edit-type picker closed
 * and no type selected.
 */
package com.valdetia.useraccount.presentation.presenter.vehicles.information

import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.presentation.model.EditType

data class VehicleInfoUiState(
    val dataState: DataState = DataState.Idle,
    val userMessages: List<UiString> = emptyList(),
    val isEditLoading: Boolean = false,
    val vehicleEditState: EditPermission = EditPermission.EditAllowed,
    val isEditTypeSelectionShown: Boolean = false,
    val selectedEditType: EditType? = null,
    val screenDetails: VehicleInfoScreenDetails = VehicleInfoScreenDetails(),
)
