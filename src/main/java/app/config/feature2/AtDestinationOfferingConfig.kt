/*
 * Sealed serializable settings for the at-destination offering feature, either Disabled or Enabled
 * with limits; the @SerialName strings are the type names written into and read from the encoded
 * form.
 */
package app.config.feature2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.AtDestinationOfferingConfig")
sealed interface AtDestinationOfferingConfig {
    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.AtDestinationOfferingConfig.Disabled")
    data object Disabled : AtDestinationOfferingConfig

    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.AtDestinationOfferingConfig.Enabled")
    data class Enabled(
        val maxNumberOfConcurrentOffer: Int,
        val maxNumberOfConcurrentOrder: Int,
        val isFloatingEnabled: Boolean?
    ) : AtDestinationOfferingConfig
}
