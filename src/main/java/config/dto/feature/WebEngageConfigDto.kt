/*
 * Carries one nullable flag read from the "enable" key, so a null input stays null.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.data.dto.feature.WebEngageConfigDto")
data class WebEngageConfigDto(
    @SerialName("enable")
    val isEnable: Boolean?,
)
