/*
 * Holds one inbox entry for display: its identity, texts, priority flag, seen status and send
 * time, plus an optional image address and link.
 */
package inbox3

import com.valdetia.inbox.domain.model.InboxMessageSeenStatus
import kotlinx.datetime.Instant
import java.net.URI
import java.net.URL
import app.model3.Id

data class InboxMessage(
    val id: Id,
    val title: String,
    val summary: String,
    val isHighPriority: Boolean,
    val seenStatus: InboxMessageSeenStatus,
    val sendDate: Instant,
    val imageUrl: URL?,
    val link: URI?,
)
