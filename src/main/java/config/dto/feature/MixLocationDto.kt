/*
 * Mixed-location switch for serialization, with isEnabled read from the key "enable".
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MixLocationDto(
    @SerialName("enable") val isEnabled: Boolean?,
)
