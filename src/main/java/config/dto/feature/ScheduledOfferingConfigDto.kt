/*
 * Maps the JSON key enable onto a single nullable on/off flag.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScheduledOfferingConfigDto(
    @SerialName("enable")
    val isEnabled: Boolean?
) {
    companion object
}
