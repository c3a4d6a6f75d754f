/*
 * Holds settings decoded from the "enable" and "time" keys; both may be null, neither has a
 * default.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IgnoreOfferAfterAcceptDto(
    @SerialName("enable")
    val isEnabled: Boolean?,
    @SerialName("time")
    val time: Long?,
)
