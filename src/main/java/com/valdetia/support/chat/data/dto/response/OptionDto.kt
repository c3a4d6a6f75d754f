/*
 * Describes an option by an integer id, a title and a string value.
 */
package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class OptionDto(
    val id: Int,
    val title: String,
    val value: String,
)
