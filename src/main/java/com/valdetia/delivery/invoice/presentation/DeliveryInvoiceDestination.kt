/*
 * Defines a serializable navigation destination identified only by deliveryId.
 */
package com.valdetia.delivery.invoice.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable
import app.model3.Id

@Serializable
class DeliveryInvoiceDestination(val deliveryId: Id) : Destination {

    /**
     * Two instances with equal deliveryId values are equal, and hashCode matches that rule.
     */
    override fun equals(other: Any?) = this === other ||
            other is DeliveryInvoiceDestination &&
            deliveryId == other.deliveryId

    override fun hashCode() = deliveryId.hashCode()

    override fun toString() =
        "DeliveryInvoiceDestination" +
                "(" +
                "deliveryId=$deliveryId" +
                ")"
}
