/*
 * Serializable body naming an order, a biker and a request source; isTestOrder uses the wire key
 * testOrder.
 */
package app.offer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfferDetailsRequest(
    val orderId: Long,
    @SerialName("testOrder")
    val isTestOrder: Boolean,
    val bikerId: Long,
    val source: String
)
