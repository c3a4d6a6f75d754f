/*
 * Maps the JSON key enable onto a single nullable on/off flag.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FakeLocationConfigDto(
    @SerialName("enable")
    val isEnable: Boolean?
) {
    companion object
}
