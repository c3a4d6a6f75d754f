/*
 * Serializable delivery statuses for history entries.
 */
package com.valdetia.delivery.history.data.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
enum class DeliveryHistoryStatusDto {
    DELIVERED,

    /**
     * Decoding also accepts the double-L spelling.
     */
    @JsonNames("CANCELLED")
    CANCELED,

    UNKNOWN,
}
