/*
 * Serializable vehicle registration states; SerialName maps each constant to its wire name.
 */
package com.valdetia.profile.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VehicleRegistrationStatus {
    @SerialName("NOT_REGISTERED")
    UNREGISTERED,
    @SerialName("DOCS_PENDING")
    PENDING,
    @SerialName("DOCS_REVIEW")
    UNDER_REVIEW,
    @SerialName("DOCS_CORRECTION")
    NEEDS_CORRECTION,
    /**
     * This name matches the constant, so the annotation changes nothing.
     */
    @SerialName("REGISTERED")
    REGISTERED,
}
