/*
 * Serializable payload naming a biker and an order, non-test by default.
 */
package app.delivery

import kotlinx.serialization.Serializable

@Serializable
class DeliveryOrderRequest(
    val bikerId: Long,
    val orderId: Long,
    val testOrder: Boolean = false,
    val source: String = "biker_app"
)
