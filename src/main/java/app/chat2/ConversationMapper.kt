/*
 * Converts chat message DTOs into conversation info and chat text DTOs into support text messages.
 * The public functions only delegate to the internal ones. Optional flow and order ids that are
 * null or blank become null instead of being parsed.
 */
package app.chat2

import app.chat.model.ChatInfo
import app.chat.model.SupportTextMessage
import app.model3.Id
import com.valdetia.support.chat.data.dto.response.ChatMessageDto
import com.valdetia.support.chat.data.dto.response.ChatTextDto
import kotlinx.datetime.Instant
import java.util.UUID

fun ChatMessageDto.toConversation(): ChatInfo = this.toConversationItem()

fun ChatTextDto.toReaction(): SupportTextMessage = this.toReactionItem()

/**
 * The null-or-blank check guards the !! below, so only a non-blank flowId reaches Id.fromString.
 * An empty or whitespace-only flowId yields null.
 */
private fun ChatMessageDto.toOptionalId(): Id? = if (flowId.isNullOrBlank().not()) {
    Id.fromString(flowId!!)
} else {
    null
}

private fun ChatMessageDto.toOptionalAltId(): Id? = if (orderId.isNullOrBlank().not()) {
    Id.fromString(orderId!!)
} else {
    null
}

/**
 * Each call returns a new random UUID string, used as a fallback id.
 */
private fun randomId(): String = UUID.randomUUID().toString()

/**
 * date is read as epoch milliseconds. A missing promptId or sessionId gets a fresh random UUID,
 * so repeated mapping gives different ids.
 */
internal fun ChatMessageDto.toConversationItem(): ChatInfo = ChatInfo(
    sentAt = Instant.fromEpochMilliseconds(date),
    promptId = Id.fromString(promptId ?: randomId()),
    orderId = this.toOptionalAltId(),
    flowId = this.toOptionalId(),
    sessionId = Id.fromString(sessionId ?: randomId()),
    isEnd = this.isEnd,
    bikerId = Id.fromString(bikerId.toString())
)

internal fun ChatTextDto.toReactionItem(): SupportTextMessage = SupportTextMessage(
    text = this.text,
    feedbackState = this.feedbackState.toDomain()
)
