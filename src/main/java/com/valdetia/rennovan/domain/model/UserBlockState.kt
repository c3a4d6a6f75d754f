/*
 * Serializable user block states, read and written as their constant names.
 */
package com.valdetia.rennovan.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class UserBlockState {
    BANNED,
    BLOCKED,
    ACTIVE,
    NA,
    UNKNOWN
}
