/*
 * Serializable zone relation; with no SerialName, the constant names are the wire values.
 */
package com.valdetia.incentive.data.dto

import kotlinx.serialization.Serializable

@Serializable
enum class ZoneRelation {
    NONE, AND, OR
}
