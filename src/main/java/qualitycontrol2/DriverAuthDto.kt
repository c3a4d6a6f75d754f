package qualitycontrol2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The driver authentication (quality control) block of the remote config: a switch and its rules.
 */
@Serializable
@SerialName("com.valdetia.config.data.dto.feature.qualitycontrol.DriverAuthDto")
data class DriverAuthDto(
    @SerialName("enable") val isEnable: Boolean?,
    val rules: List<RulesDto> = emptyList(),
)
