/*
 * Serialized cancellation reason. The name, displayName and comment keys are renamed, and
 * hasComment is the only non-nullable field.
 */
package delivery.cancellation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.cancellation.data.dto.DeliveryCancellationReasonDto")
data class DeliveryCancellationReasonDto(
    val id: Long?,
    @SerialName("name")
    val key: String?,
    @SerialName("displayName")
    val title: String?,
    val groupName: String?,
    @SerialName("comment")
    val hasComment: Boolean,
)
