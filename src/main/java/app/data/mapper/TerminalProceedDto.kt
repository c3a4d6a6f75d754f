/*
 * Serializable proceed payload in which reasonId may be absent on decoding, while bikerLocation,
 * though nullable, has no default.
 */
package app.data.mapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.items.data.dto.TerminalProceedDto")
internal data class TerminalProceedDto(
    val reasonId: Int? = null,
    val terminalId: Long,
    val bikerLocation: LocationDto?,
)
