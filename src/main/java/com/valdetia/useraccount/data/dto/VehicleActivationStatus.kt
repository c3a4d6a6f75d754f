/*
 * Serializable vehicle activation state, in which INACTIVE is read and written as NOT_ACTIVE in
 * JSON.
 */
package com.valdetia.useraccount.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VehicleActivationStatus {
    ACTIVE,
    @SerialName("NOT_ACTIVE") INACTIVE,
    SWITCHING;
}
