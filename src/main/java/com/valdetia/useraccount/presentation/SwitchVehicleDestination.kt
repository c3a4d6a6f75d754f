/*
 * Navigation destination for switching vehicles, serialized under a fixed name, with a
 * vehicle-management-link flag defaulting to true and two string aliases.
 */
package com.valdetia.useraccount.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SwitchVehicleDestination")
data class SwitchVehicleDestination(
    val isShowingVehicleManagementLink: Boolean = true,
) : Destination {

    companion object {
        val aliases: List<String> = listOf(
            "switch-vehicle",
            "switchvehicle",
        )
    }
}
