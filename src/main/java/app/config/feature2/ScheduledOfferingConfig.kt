/*
 * Holds one required Boolean flag, serialized under a fixed SerialName discriminator.
 */
package app.config.feature2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.ScheduledOfferingConfig")
data class ScheduledOfferingConfig(
    val isEnabled: Boolean
)
