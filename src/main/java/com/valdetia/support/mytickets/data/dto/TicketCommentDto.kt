/*
 * Serialized ticket note: the JSON keys subject and notetext fill authorName and content, and
 * every field is nullable.
 */
package com.valdetia.support.mytickets.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TicketCommentDto(val author: Author?, @SerialName("subject") val authorName: String?, @SerialName("notetext") val content: String?) {
    @Serializable
    enum class Author {
        CRM,
        DRIVER,
    }
}
