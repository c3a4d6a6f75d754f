/*
 * Domain vehicle kinds with the same four constants as VehicleType.
 */
package com.valdetia.profile.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class Type {
    BIKE,
    CAB,
    PICKUP,
    TRUCK,
}
