/*
 * Carries one inbox message as decoded from the wire, with every field nullable, so the mapper
 * decides which absent values drop the message.
 */
package inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.inbox.data.dto.InboxMessageDto")
data class InboxMessageDto(
    val id: Long?,
    val title: String?,
    val summary: String?,
    @SerialName("url") val linkUrl: String?,
    @SerialName("high_priority") val isHighPriority: Boolean?,
    @SerialName("date_time") val sendDate: String?,
    @SerialName("is_seen") val seenStatus: Int?,
    @SerialName("image_url") val imageUrl: String?,
)
