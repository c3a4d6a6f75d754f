/*
 * Serializable request body that asks for a delivery by biker and order id, with testOrder
 * defaulting to false and source to "biker_app".
 */
package delivery.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.details.data.requestbody.GetDeliveryRequest")
class GetDeliveryRequest(
    val bikerId: Long,
    val orderId: Long,
    val testOrder: Boolean = false,
    val source: String = "biker_app"
)
