/*
 * Defines three serializable restriction kinds, encoded by kotlinx.serialization under their
 * constant names.
 */
package com.valdetia.rennovan.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class RestrictionType {
    PERMANENT, BLOCK, BAN
}
