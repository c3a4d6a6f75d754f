/*
 * Serializable vehicle kinds, each encoded by its constant name.
 */
package com.valdetia.useraccount.data.dto

import kotlinx.serialization.Serializable

@Serializable
enum class VehicleTypeDto {
    BIKE,
    CAB,
    PICKUP,
    TRUCK
}
