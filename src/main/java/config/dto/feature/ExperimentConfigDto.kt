/*
 * Serializable experiment settings: an "enable" flag and experiment list data, both nullable.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExperimentConfigDto(
    @SerialName("enable") val isEnabled: Boolean?,
    val data: ExperimentListDto?
)
