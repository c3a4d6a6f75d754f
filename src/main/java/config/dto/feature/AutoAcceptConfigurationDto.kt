/*
 * Carries auto-accept settings and display texts decoded by kotlinx.serialization; any field may
 * be null.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys enable and currentFlag fill isEnabled and isUserEnabled.
 */
@Serializable
data class AutoAcceptConfigurationDto(
    @SerialName("enable") val isEnabled: Boolean?,
    val title: String?,
    val enableDescription: String?,
    val disableDescription: String?,
    val warningDescription: String?,
    @SerialName("currentFlag") val isUserEnabled: Boolean?,
)
