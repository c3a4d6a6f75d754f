/*
 * Metadata of one chat prompt; order, flow, session and end flag are optional.
 */
package app.chat.model

import app.model3.Id
import kotlinx.datetime.Instant

data class ChatInfo(
    val sentAt: Instant,
    val promptId: Id,
    val orderId: Id?,
    val flowId: Id?,
    val sessionId: Id?,
    val isEnd: Boolean?,
    val bikerId: Id,
)
