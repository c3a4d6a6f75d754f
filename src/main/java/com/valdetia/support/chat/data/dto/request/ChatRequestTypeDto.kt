/*
 * Lists the request type ids in wire form, each serialized as its @SerialName string, such as
 * card_submit.
 */
package com.valdetia.support.chat.data.dto.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChatRequestTypeDto {
    @SerialName("card_submit")
    CardSubmit,

    @SerialName("ticket")
    Ticket,

    @SerialName("text")
    Text,

    @SerialName("rating")
    Rating
}
