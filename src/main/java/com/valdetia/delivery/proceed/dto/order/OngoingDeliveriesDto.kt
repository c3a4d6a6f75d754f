/*
 * Wraps a list of DeliveryDto entries for kotlinx serialization as orders.
 */
package com.valdetia.delivery.proceed.dto.order

import kotlinx.serialization.Serializable

@Serializable
data class OngoingDeliveriesDto(
    val orders: List<DeliveryDto>,
)
