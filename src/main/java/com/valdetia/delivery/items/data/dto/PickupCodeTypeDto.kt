package com.valdetia.delivery.items.data.dto

import kotlinx.serialization.Serializable

/**
 * Pickup code kinds read from the popType field, including a single code that an admin bypassed.
 */
@Serializable
enum class PickupCodeTypeDto {
    SINGLE,
    MULTI,
    NONE,
    SINGLE_BYPASSED_BY_ADMIN
}
