/*
 * Carries one nullable string serialized under the key cargoComment, not its property name.
 */
package com.valdetia.order.common.data.dto.terminal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TerminalOptions (
    @SerialName("cargoComment")
    val cargoDetails: String?
) {
    companion object
}
