package inbox2

import app.model3.Id
import app.model3.InboxConfig
import com.valdetia.common.domain.SimplePageResult
import com.valdetia.inbox.domain.model.InboxMessageSeenStatus
import inbox3.InboxMessage
import kotlinx.coroutines.flow.Flow

/**
 * Inbox messages of the biker: paged list, seen status, and the polled unseen count.
 */
interface InboxRepository {
    suspend fun startUnseenInboxMessageCountJob(config: InboxConfig.Enabled)

    fun observeUnseenInboxMessageCount(): Flow<Int>

    suspend fun getMessages(page: Int): SimplePageResult<InboxMessage>

    suspend fun sendMessageSeenStatusUpdateRequest(
        messageId: Id,
        status: InboxMessageSeenStatus,
    )
}
