/*
 * Serializable vehicle kinds, each encoded under its own constant name.
 */
package com.valdetia.profile.data.dto

import kotlinx.serialization.Serializable

@Serializable
enum class VehicleType {
    BIKE,
    CAB,
    PICKUP,
    TRUCK,
}
