/*
 * Actions the vehicle-registration UI sends to RegisterVehicleViewModel.eventSink: re-check camera
 * permission, clear a captured bundle, set the license requirement, or request a bundle.
 */
package com.valdetia.useraccount.presentation.presenter.registervehicle

import com.valdetia.common.domain.model.VehicleType

sealed interface RegisterVehicleEvent {

    data object CheckMediaPermissions : RegisterVehicleEvent

    data object BundleCaptured : RegisterVehicleEvent

    data class LicenseRequirementChange(
        val isLicenseRequired: Boolean,
    ) : RegisterVehicleEvent

    data class CreateRegisterVehicleIntentBundle(
        val hasLicense: Boolean,
        val vehicleType: VehicleType,
    ) : RegisterVehicleEvent
}
