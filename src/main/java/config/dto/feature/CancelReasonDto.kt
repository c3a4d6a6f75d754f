/*
 * Carries one flag from the "enable" key, defaulting to false when that key is absent.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.data.dto.feature.CancelReasonDto")
data class CancelReasonDto(
    @SerialName("enable")
    val isEnabled: Boolean = false,
)
