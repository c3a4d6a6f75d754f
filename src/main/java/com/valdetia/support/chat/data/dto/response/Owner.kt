/*
 * Message owner as sent in JSON: "client" maps to Client and "support" maps to Support.
 */
package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Owner {
    @SerialName("client")
    Client,

    @SerialName("support")
    Support
}
