/*
 * Domain registration states in the dto's order, serialized under constant names.
 */
package com.valdetia.profile.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class RegistrationStatus {
    UNREGISTERED,
    PENDING,
    UNDER_REVIEW,
    NEEDS_CORRECTION,
    REGISTERED,
}
