/*
 * Defines the request bodies sent to the support chat API as a sealed set of three serializable
 * variants. Each carries nullable session, order and flow ids, a request type, and a value paired
 * with its Persian text. The variants differ in the JSON keys used for that pair.
 */
package com.valdetia.support.chat.data.dto.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data Transfer Object for chat requests.
 * Contains all possible request types that can be sent to the support chat API.
 */
@Serializable
sealed interface ChatRequestDto {

    /**
     * Holds one shared instance with all three ids null. Because the data class is immutable,
     * callers can derive filled-in requests with copy().
     */
    companion object {
        /**
         * Default text request carrying the "reset" value.
         */
        val defaultRequest = TextRequestDto(
            sessionId = null,
            orderId = null,
            flowId = null,
            typeId = ChatRequestTypeDto.Text,
            value = "reset",
            persianValue = "شروع مجدد",
        )
    }

    /**
     * Only value and persianValue are renamed (to "text" and "text_fa"); the other properties
     * serialize under their Kotlin names.
     */
    @Serializable
    data class TextRequestDto(
        val sessionId: String?,
        val orderId: String?,
        val flowId: String?,
        val typeId: ChatRequestTypeDto,
        @SerialName("text")
        val value: String,
        @SerialName("text_fa")
        val persianValue: String,
    ) : ChatRequestDto

    /**
     * Uses the same fields as the text request, but the pair is written under "selection" and
     * "selection_fa".
     */
    @Serializable
    data class CardSubmitRequestDto(
        val sessionId: String?,
        val orderId: String?,
        val flowId: String?,
        val typeId: ChatRequestTypeDto,
        @SerialName("selection")
        val value: String,
        @SerialName("selection_fa")
        val persianValue: String,
    ) : ChatRequestDto

    /**
     * Its JSON keys match TextRequestDto. When serialized as ChatRequestDto, only the class
     * discriminator added for sealed types tells the two apart.
     */
    @Serializable
    data class TicketRequestDto(
        val sessionId: String?,
        val orderId: String?,
        val flowId: String?,
        val typeId: ChatRequestTypeDto,
        @SerialName("text")
        val value: String,
        @SerialName("text_fa")
        val persianValue: String,
    ) : ChatRequestDto

}
