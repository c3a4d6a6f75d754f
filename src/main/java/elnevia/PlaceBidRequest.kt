package elnevia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the driver bid call: the suggested price for the order and the selected equipment ids.
 */
@Serializable
@SerialName("com.valdetia.offering.ondemand.data.dto.PlaceBidRequest")
data class PlaceBidRequest(
    val orderId: String,
    val price: Long,
    val equipmentIds: List<Long>,
    val bikerId: String,
)
