/*
 * Carries one deserialized chat message: nullable session, order and flow ids, a required
 * timestamp and biker id, the sender and its raw payload.
 */
package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageDto(
    val promptId: String?,
    val sessionId: String?,
    val bikerId: Long,
    val orderId: String?,
    val flowId: String?,
    val date: Long,
    val isEnd: Boolean?,
    val owner: Owner,
    val rawData: RawDataDto,
)
