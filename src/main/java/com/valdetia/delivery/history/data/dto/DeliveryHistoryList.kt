/*
 * Serializable wrapper holding one response's list of delivery history entries.
 */
package com.valdetia.delivery.history.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryHistoryList(
    val orders: List<DeliveryHistoryDto>,
)
