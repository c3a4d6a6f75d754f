/*
 * Carries an icon URL with a size that may be null.
 */
package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class IconDto(
    val url: String,
    val size: IconSizeDto?,
)
