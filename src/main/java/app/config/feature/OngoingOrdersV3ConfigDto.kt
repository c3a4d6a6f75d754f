/*
 * Serializable ongoing-orders v3 flag, reading the JSON key "enable" into a nullable isEnabled.
 */
package app.config.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.data.dto.OngoingOrdersV3ConfigDto")
data class OngoingOrdersV3ConfigDto(
    @SerialName("enable")
    val isEnabled: Boolean?
)
