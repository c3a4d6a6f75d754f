/*
 * Serializable notification-center settings with an "enable" flag, a URL and an interval, all
 * nullable.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationCenterConfigDto(
    @SerialName("enable") val isEnabled: Boolean?,
    val url: String?,
    val interval: Int?
)
