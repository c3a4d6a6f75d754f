/*
 * Serializable block kinds, encoded and decoded by their constant names.
 */
package com.valdetia.rennovan.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class BlockType {
    BLOCKED,
    PERMANENT,
    BAN,
    ENGAGE,
    ZONE,
    UNKNOWN
}
