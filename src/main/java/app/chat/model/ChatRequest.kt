/*
 * Models the two chat request kinds, text and ticket; code can read the session, value and
 * response type from either without checking which.
 */
package app.chat.model

import com.valdetia.support.chat.domain.model.ResponseType

sealed interface ChatRequest {
    val requestInformation: SessionInformation
    val requestValue: RequestValue
    val type: ResponseType

    data class TextRequest(
        override val requestInformation: SessionInformation,
        override val type: ResponseType,
        override val requestValue: RequestValue,
    ) : ChatRequest

    /**
     * Only the ticket form carries attachments.
     */
    data class TicketRequest(
        override val requestInformation: SessionInformation,
        override val requestValue: RequestValue,
        override val type: ResponseType,
        val files: List<Attachment>
    ) : ChatRequest
}
