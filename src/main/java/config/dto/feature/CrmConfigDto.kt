/*
 * Holds one nullable Boolean flag, stored under the serialized key enable.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.config.data.dto.feature.CrmConfigDto")
data class CrmConfigDto(
    @SerialName("enable")
    val isEnable: Boolean?
)
