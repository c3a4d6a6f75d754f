/*
 * Carries the nullable switch decoded from the serialized "enable" key.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IncentiveConfigDto(
    @SerialName("enable")
    val isEnabled: Boolean?
)
