/*
 * Carries settings for polling a messaging service, decoded by kotlinx.serialization.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys enable, url and fetchIntervalMillis fill isEnable, serviceUrl and pollingInterval.
 */
@Serializable
data class HeraldMessagingConfigDto(
    @SerialName("enable") val isEnable: Boolean?,
    @SerialName("url") val serviceUrl: String?,
    @SerialName("fetchIntervalMillis") val pollingInterval: Long?,
    val token: String?,
)
