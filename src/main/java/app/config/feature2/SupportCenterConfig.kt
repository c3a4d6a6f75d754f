/*
 * Holds one on/off flag for the support center, serialized under a fixed serial name.
 */
package app.config.feature2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.SupportCenterConfig")
data class SupportCenterConfig(val isEnabled: Boolean) {
    companion object
}
