/*
 * Request body pairing message ids with one seen status, which serializes as its bare integer
 * code.
 */
package inbox

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.inbox.data.dto.InboxMessageSeenRequest")
data class InboxMessageSeenRequest(
    @SerialName("notification_ids") val messageIds: List<Long>,
    @SerialName("status") val status: InboxMessageSeenStatusDto,
)
