package app.chat.model

import app.model3.Id

/**
 * Ids of the chat session a request belongs to. Every id may be absent, for example before the
 * first answer of the support flow.
 */
data class SessionInformation(
    val sessionId: Id?,
    val orderId: Id?,
    val flowId: Id?,
    val promptId: Id?,
)
