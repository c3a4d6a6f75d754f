/*
 * Serializable navigation destination for vehicle details, carrying the vehicle id, its type
 * string and whether the screen opens in edit mode.
 */
package com.valdetia.useraccount.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model3.Id

@Serializable
@SerialName("VehicleInformationDestination")
data class VehicleInformationDestination(
    val vehicleId: Id,
    val vehicleType: String,
    val isInEditMode: Boolean,
) : Destination
