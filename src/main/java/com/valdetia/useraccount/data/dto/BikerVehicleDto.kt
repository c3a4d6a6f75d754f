package com.valdetia.useraccount.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A vehicle that belongs to the biker.
 *
 * @param id               Vehicle unique identifier.
 * @param plateNumber      Vehicle plate number.
 * @param model            Vehicle model name.
 * @param colorName         Nullable color name property for the vehicle.
 * @param vehicleType       Type of the vehicle.
 * @param activationStatus  Activation status of the vehicle.
 */
@Serializable
data class BikerVehicleDto(
    val id: Long?,
    val plateNumber: String?,
    val model: String?,
    @SerialName("color")
    val colorName: String?,
    val vehicleType: VehicleTypeDto?,
    @SerialName("status")
    val activationStatus: VehicleActivationStatus?
)
