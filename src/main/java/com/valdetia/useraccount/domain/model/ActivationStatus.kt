/*
 * Lists the three serializable activation states a Vehicle can hold.
 */
package com.valdetia.useraccount.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class ActivationStatus {
    ACTIVE,
    INACTIVE,
    SWITCHING
}
