package com.valdetia.useraccount.data.dto

import kotlinx.serialization.Serializable

/**
 * Response which holds the list of vehicles.
 *
 * @param vehicles List of vehicle details attached to the biker.
 */
@Serializable
internal data class VehiclesResponseDto(
    val vehicles: List<VehicleDto?>?
)
