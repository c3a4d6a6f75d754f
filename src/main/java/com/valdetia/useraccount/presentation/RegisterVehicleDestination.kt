/*
 * Serializable destination keyed by vehicle type, with hyphenated and unhyphenated route patterns
 * that both carry a {vehicleType} placeholder.
 */
package com.valdetia.useraccount.presentation

import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data class RegisterVehicleDestination(
    val vehicleType: VehicleType,
) : Destination {
    companion object {
        val routes: List<String> =
            listOf(
                "register-vehicle/{vehicleType}",
                "registervehicle/{vehicleType}"
            )
    }
}
