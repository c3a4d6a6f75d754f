/*
 * Serializable vehicle kinds, encoded by constant name by default.
 */
package com.valdetia.common.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class VehicleType {
    BIKE,

    CAB,

    PICKUP,

    TRUCK,
}
