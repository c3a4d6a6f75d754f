/*
 * Serializable terminal payload with short wire keys and all fields nullable; toTerminalDomain
 * turns it into a domain Terminal, and only the zone id, zone version and note default to null.
 */
package app.offering.dto

import com.valdetia.order.common.data.dto.terminal.TerminalTypeDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so it does not follow this file's package.
 */
@Serializable
@SerialName("com.valdetia.offering.common.data.dto.OfferTerminalDto")
data class OfferTerminalDto(
    @SerialName("lat")
    val latitude: Double?,
    @SerialName("lon")
    val longitude: Double?,
    @SerialName("ad")
    val streetAddress: String?,
    @SerialName("t")
    val type: TerminalTypeDto?,
    @SerialName("sn")
    val sequenceNumber: Int?,
    @SerialName("cc")
    val cargoDetails: String?,
    @SerialName("zi")
    val zoneId: Long? = null,
    @SerialName("zv")
    val zoneVersion: String? = null,
    @SerialName("nt")
    val terminalNote: TerminalNoteDto? = null,
    @SerialName("ish")
    val isHub: Boolean?,
)
