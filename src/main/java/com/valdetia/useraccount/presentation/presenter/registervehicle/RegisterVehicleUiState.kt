/*
 * Immutable screen state, in which the permission flag and the bundle stay null until the
 * ViewModel sets them.
 */
package com.valdetia.useraccount.presentation.presenter.registervehicle

import android.os.Bundle
import com.valdetia.common.domain.model.VehicleType

data class RegisterVehicleUiState(
    val shouldAskForCameraPermission: Boolean? = null,
    val isLicenseRequired: Boolean,
    val vehicleType: VehicleType,
    val registerVehicleBundle: Bundle? = null,
)
