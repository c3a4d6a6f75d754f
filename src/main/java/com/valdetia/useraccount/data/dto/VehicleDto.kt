package com.valdetia.useraccount.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A vehicle entry of the vehicles response.
 *
 * @param id                  Vehicle unique identifier.
 * @param registrationStatus  Registration status of the vehicle.
 * @param activationStatus    Activation status of the vehicle.
 * @param vehicleType         Enum type of the vehicle.
 * @param isEditInProgress    Whether the vehicle data is currently being edited.
 */
@Serializable
internal data class VehicleDto(
    val id: Long?,
    val registrationStatus: VehicleRegistrationStatus?,
    val activationStatus: VehicleActivationStatus?,
    val vehicleType: VehicleTypeDto?,
    @SerialName("isEdited")
    val isEditInProgress: Boolean?
)
