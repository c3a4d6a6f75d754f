/*
 * Carries one nullable Boolean flag, serialized under the key enable rather than its property
 * name.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.config.data.dto.feature.CheckPermissionConfigDto")
data class CheckPermissionConfigDto(
    @SerialName("enable")
    val isEnable: Boolean?
)
