/*
 * Serializable terminal kind, PICKUP or DROP, encoded as the constant name.
 */
package com.valdetia.order.common.data.dto.terminal

import kotlinx.serialization.Serializable

@Serializable
enum class TerminalTypeDto {

    PICKUP, DROP
}
