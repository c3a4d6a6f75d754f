/*
 * Turns a domain ChatRequest into the serializable request DTO and picks the DTO subtype from the
 * request's response type. Every branch copies the same fields, and only the wrapper class
 * differs.
 */
package com.valdetia.support.chat.data.dto.request

import welvebex.toChatRequestType
import app.chat.model.ChatRequest
import com.valdetia.support.chat.domain.model.ResponseType

/**
 * Optional session, order and flow ids are unwrapped with ?.value, so an absent id becomes null in
 * the DTO. Because this when is an expression with no else branch, a new ResponseType value stops
 * compilation until it is mapped here.
 */
internal fun ChatRequest.toRequestDto(): ChatRequestDto =
    when (val type = type) {
        // typeId comes from toChatRequestType on the same type that chose this branch, so the
        // subtype and its typeId always start from one value.
        ResponseType.CardSubmit -> ChatRequestDto.CardSubmitRequestDto(
            sessionId = requestInformation.sessionId?.value,
            orderId = requestInformation.orderId?.value,
            flowId = requestInformation.flowId?.value,
            typeId = type.toChatRequestType(),
            value = requestValue.value,
            persianValue = requestValue.persianValue,
        )

        ResponseType.Ticket -> ChatRequestDto.TicketRequestDto(
            sessionId = requestInformation.sessionId?.value,
            orderId = requestInformation.orderId?.value,
            flowId = requestInformation.flowId?.value,
            typeId = type.toChatRequestType(),
            value = requestValue.value,
            persianValue = requestValue.persianValue,
        )

        // Rating has no DTO subtype of its own and is sent as a text request. typeId is still
        // derived from the original type.
        ResponseType.Text,
        ResponseType.Rating,
            -> ChatRequestDto.TextRequestDto(
            sessionId = requestInformation.sessionId?.value,
            orderId = requestInformation.orderId?.value,
            flowId = requestInformation.flowId?.value,
            typeId = type.toChatRequestType(),
            value = requestValue.value,
            persianValue = requestValue.persianValue,
        )
    }
