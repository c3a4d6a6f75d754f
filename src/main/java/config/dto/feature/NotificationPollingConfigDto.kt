/*
 * Serializable notification polling settings, all nullable; two properties read JSON keys that
 * differ from their names.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationPollingConfigDto(
    @SerialName("enable")
    val isEnabled: Boolean?,
    val url: String?,
    val interval: Int?,
    @SerialName("checkConnectivity")
    val shouldCheckConnectivity: Boolean?
)
