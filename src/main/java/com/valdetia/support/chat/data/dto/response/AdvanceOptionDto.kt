/*
 * Serializable advanced option with id, optional icon, value and rows. The JSON key "options"
 * fills items.
 */
package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdvanceOptionDto(
    val id: Int,
    val icon: IconDto?,
    val value: String,

    @SerialName("options")
    val items: List<AdvanceItemDto>,
)
