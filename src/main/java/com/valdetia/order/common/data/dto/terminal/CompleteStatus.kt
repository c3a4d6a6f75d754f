/*
 * Serializable completion modes, MANUAL or DISABLE, written as the constant name.
 */
package com.valdetia.order.common.data.dto.terminal

import kotlinx.serialization.Serializable

@Serializable
enum class CompleteStatus {
    MANUAL, DISABLE
}
