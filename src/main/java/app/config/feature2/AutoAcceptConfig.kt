/*
 * Sealed serializable auto-accept settings: Disabled carries nothing, while Enabled carries
 * display texts and the user's choice, encoded under the fixed @SerialName type names.
 */
package app.config.feature2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.AutoAcceptConfig")
sealed interface AutoAcceptConfig {
    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.AutoAcceptConfig.Disabled")
    data object Disabled : AutoAcceptConfig

    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.AutoAcceptConfig.Enabled")
    data class Enabled(
        val title: String,
        val enableDescription: String,
        val disableDescription: String,
        val warningDescription: String,
        val isUserEnabled: Boolean
    ) : AutoAcceptConfig
}
