/*
 * Serializable record of one cell antenna reading, mapping Kotlin properties to snake_case JSON
 * keys such as radio_type and cell_id. Scrambling code and timing advance are nullable, and the
 * cell id is held as a Long.
 */
package com.valdetia.tracking.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CellAntennaInfoDto(
    @SerialName(value = "registered") public val isRegistered: Boolean,
    @SerialName(value = "radio_type") public val radioType: String,
    @SerialName(value = "country_code") public val mobileCountryCode: Int,
    @SerialName(value = "network_code") public val mobileNetworkCode: Int,
    @SerialName(value = "area_code") public val areaCode: Int,
    @SerialName(value = "cell_id") public val cellId: Long,
    @SerialName(value = "scrambling_code") public val scramblingCode: Int?,
    @SerialName(value = "signal_strength") public val signalStrength: Int,
    @SerialName(value = "timing_advance") public val timingAdvance: Int?,
) {
    /**
     * The empty companion lets other code attach extension functions to
     * CellAntennaInfoDto.Companion.
     */
    public companion object
}
