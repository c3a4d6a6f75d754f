/*
 * Serializable body of an order-cancellation call, with an optional text description and
 * structured reason.
 */
package delivery.cancellation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only orderId cannot be null.
 */
@Serializable
data class DeliveryCancellationRequest(
    @SerialName("orderId") val orderId: Long,
    @SerialName("cancelDescription") val cancelDescription: String?,
    @SerialName("cancellationReason") val cancellationReason: DeliveryCancellationReasonRequest?
)
