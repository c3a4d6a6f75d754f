/*
 * Serializable cancellation reason whose JSON keys match the property names.
 */
package delivery.cancellation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id and displayName cannot be null, while name, groupName and comment may be.
 */
@Serializable
data class DeliveryCancellationReasonRequest(
    @SerialName("id") val id: Long,
    @SerialName("name") val name: String?,
    @SerialName("groupName") val groupName: String?,
    @SerialName("displayName") val displayName: String,
    @SerialName("comment") val comment: String?
)
