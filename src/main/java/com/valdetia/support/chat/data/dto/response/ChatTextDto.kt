/*
 * Pairs a chat text with its feedback state as a serializable data class.
 */
package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatTextDto(
    val text: String,
    val feedbackState: FeedbackStateDto,
)
