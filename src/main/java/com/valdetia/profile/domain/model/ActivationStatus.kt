/*
 * Domain activation states; INACTIVE serializes as INACTIVE, not NOT_ACTIVE.
 */
package com.valdetia.profile.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class ActivationStatus {
    ACTIVE,
    INACTIVE,
    SWITCHING,
}
