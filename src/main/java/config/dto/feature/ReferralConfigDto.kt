/*
 * Serializable referral settings: an enable flag read from key "enable", plus optional text.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralConfigDto(
    @SerialName("enable")
    val isEnabled: Boolean?,
    val referralText: String?
)
