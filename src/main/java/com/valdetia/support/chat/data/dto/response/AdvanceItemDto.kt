/*
 * Serializable option row: required text with an optional icon on either side.
 */
package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class AdvanceItemDto(
    val rightIcon: IconDto?,
    val leftIcon: IconDto?,
    val text: String
)
