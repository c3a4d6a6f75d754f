/*
 * Holds one on/off flag, serialized under a fixed serial name.
 */
package app.config.feature2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.ShiftConfig")
data class ShiftConfig(
    val isEnabled: Boolean
) {
    companion object
}
