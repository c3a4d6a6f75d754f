/*
 * Holds a single nullable Boolean whose serialized key is enable, not isEnable.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.config.data.dto.feature.CourierMessagingConfigDto")
data class CourierMessagingConfigDto(
    @SerialName("enable")
    val isEnable: Boolean?
)
