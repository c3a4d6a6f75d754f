/*
 * Groups four nullable ids: session, order, flow and question prompt.
 */
package app.chat.model

import app.model3.Id

data class Information(
    val sessionId: Id?,
    val orderId: Id?,
    val flowId: Id?,
    val questionPromptId: Id?
)
