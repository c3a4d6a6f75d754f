package com.valdetia.useraccount.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
object VehiclesManagementDestination : Destination {

    val routeSegments: List<String>
        get() = listOf("multi-vehicle-list", "multivehiclelist")

    // Every instance is equal, so the hash is one fixed value.
    override fun equals(other: Any?): Boolean = other is VehiclesManagementDestination

    override fun hashCode(): Int = -2064802248

    override fun toString(): String = "VehiclesManagementDestination"
}
