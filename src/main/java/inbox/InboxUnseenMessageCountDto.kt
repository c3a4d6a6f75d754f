/*
 * Holds the deserialized unseen inbox message count. The key is required, but its value may be
 * null.
 */
package inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.inbox.data.dto.InboxUnseenMessageCountDto")
data class InboxUnseenMessageCountDto(
    val count: Int?,
)
