/*
 * Serializable icon sizes. JSON values must match the constant names exactly, including the
 * mixed-case Default.
 */
package com.valdetia.support.chat.data.dto.response

import kotlinx.serialization.Serializable

@Serializable
enum class IconSizeDto {
    SMALL,
    MEDIUM,
    LARGE,
    Default
}
