/*
 * Maps each ResponseType to the ChatRequestTypeDto of the same name. Because the when is
 * exhaustive, any new ResponseType value fails to compile until it is mapped.
 */
package welvebex

import com.valdetia.support.chat.data.dto.request.ChatRequestTypeDto
import com.valdetia.support.chat.domain.model.ResponseType

/**
 * Converts a ResponseType to its ChatRequestTypeDto.
 */
internal fun ResponseType.toChatRequestType(): ChatRequestTypeDto {
    return when (this) {
        ResponseType.Text -> ChatRequestTypeDto.Text
        ResponseType.Rating -> ChatRequestTypeDto.Rating
        ResponseType.CardSubmit -> ChatRequestTypeDto.CardSubmit
        ResponseType.Ticket -> ChatRequestTypeDto.Ticket
    }
}
