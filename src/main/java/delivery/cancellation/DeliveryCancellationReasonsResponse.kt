/*
 * JSON body holding the list of cancellation reasons.
 */
package delivery.cancellation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reasons list itself may be null, not just empty.
 */
@Serializable
data class DeliveryCancellationReasonsResponse(
    @SerialName("reasons") val reasons: List<DeliveryCancellationReasonDto>?
)
