/*
 * Five registration stages; kotlinx.serialization encodes them by their enum names.
 */
package com.valdetia.useraccount.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class RegistrationStatus {
    UNREGISTERED,
    PENDING,
    UNDER_REVIEW,
    NEEDS_CORRECTION,
    REGISTERED
}
