package com.valdetia.useraccount.domain.model

import com.valdetia.common.domain.model.VehicleType
import kotlinx.serialization.Serializable
import app.model3.Id as ReservationId

/**
 * Domain entity representing a vehicle.
 */
@Serializable
data class Vehicle(
    val id: ReservationId,
    val registrationStatus: RegistrationStatus,
    val activationStatus: ActivationStatus,
    val vehicleType: VehicleType,
    val isEditInProgress: Boolean
)
