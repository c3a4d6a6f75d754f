/*
 * Serializable navigation destination that carries the delivery id. Its single route template
 * holds a {deliveryId} placeholder.
 */
package com.valdetia.delivery.details.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model3.Id

@Serializable
@SerialName("DeliveryDetailsDestination")
data class DeliveryDetailsDestination(
    val deliveryId: Id
) : Destination {

    companion object {
        val routes: List<String> =
            listOf("delivery/{deliveryId}/details")
    }
}
