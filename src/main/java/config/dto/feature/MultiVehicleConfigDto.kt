/*
 * Holds one nullable Boolean, with the serialized key enable mapped onto the property isEnabled.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.config.data.dto.feature.MultiVehicleConfigDto")
data class MultiVehicleConfigDto(
    @SerialName("enable")
    val isEnabled: Boolean?
)
