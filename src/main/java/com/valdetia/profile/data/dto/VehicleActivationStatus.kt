/*
 * Serializable vehicle activation states; INACTIVE is encoded as NOT_ACTIVE.
 */
package com.valdetia.profile.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VehicleActivationStatus {
    ACTIVE,
    @SerialName("NOT_ACTIVE")
    INACTIVE,
    SWITCHING,
}
