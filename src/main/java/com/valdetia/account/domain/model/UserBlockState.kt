/*
 * Serializable enum of user block states, encoded by constant name.
 */
package com.valdetia.account.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class UserBlockState {
    BANNED,

    BLOCKED,

    ACTIVE,

    NA,

    UNKNOWN,
}
