/*
 * Holds one deserialized page of inbox messages, with has_next signalling whether another page
 * follows. Both values may be null.
 */
package inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.inbox.data.dto.PagedInboxMessagesDto")
data class PagedInboxMessagesDto(
    val messages: List<InboxMessageDto>?,
    @SerialName("has_next") val hasNext: Boolean?,
)
