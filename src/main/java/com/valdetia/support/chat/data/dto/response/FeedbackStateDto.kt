/*
 * Serializable feedback states, with no @SerialName, so JSON must use the exact constant names.
 */
package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.Serializable

@Serializable
enum class FeedbackStateDto {
    Disable,
    Init,
    Liked,
    Disliked
}
