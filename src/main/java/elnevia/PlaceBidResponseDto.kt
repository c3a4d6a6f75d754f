package elnevia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer of the driver bid call. bidTtl is in seconds, like the bidTtl of the bidding config.
 */
@Serializable
@SerialName("com.valdetia.offering.ondemand.data.dto.PlaceBidResponseDto")
data class PlaceBidResponseDto(
    val bidId: Long?,
    val bidTtl: Int?,
    val remainingBidCount: Int?,
)
