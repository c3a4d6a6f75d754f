/*
 * Holds self declaration settings decoded from "enable", "ttl" and "interval"; only isEnabled may
 * be null.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelfDeclarationConfigDto(
    @SerialName("enable")     val isEnabled: Boolean?,
    @SerialName("ttl")      val ttl: Long,
    @SerialName("interval") val interval: Long,
)
