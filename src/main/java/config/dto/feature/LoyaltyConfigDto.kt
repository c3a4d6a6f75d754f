/*
 * Loyalty settings for serialization, where isEnabled is read from the serialized key "enable".
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyConfigDto(
    @SerialName("enable") val isEnabled: Boolean?,
    val onboardingVersion: Long?,
)
