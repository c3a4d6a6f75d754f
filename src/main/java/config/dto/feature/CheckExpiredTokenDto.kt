/*
 * Decoded config flag, read from the key enable, for checking expired tokens.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckExpiredTokenDto(
    @SerialName("enable")
    val isEnabled: Boolean?,
)
