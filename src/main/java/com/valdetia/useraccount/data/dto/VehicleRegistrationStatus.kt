/*
 * Serializable registration stages; every value except REGISTERED uses a different wire name, set
 * by SerialName.
 */
package com.valdetia.useraccount.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VehicleRegistrationStatus {
    @SerialName("NOT_REGISTERED") UNREGISTERED,
    @SerialName("DOCS_PENDING") PENDING,
    @SerialName("DOCS_REVIEW") UNDER_REVIEW,
    @SerialName("DOCS_CORRECTION") NEEDS_CORRECTION,
    REGISTERED
}
