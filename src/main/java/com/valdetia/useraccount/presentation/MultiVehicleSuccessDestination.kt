package com.valdetia.useraccount.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
object MultiVehicleSuccessDestination : Destination {

    val routeSegments: List<String>
        get() = listOf("multi-vehicle-success", "multivehiclesuccess")

    // Every instance is equal, so the hash is one fixed value.
    override fun equals(other: Any?): Boolean = other is MultiVehicleSuccessDestination

    override fun hashCode(): Int = -1356240726

    override fun toString(): String = "MultiVehicleSuccessDestination"
}
