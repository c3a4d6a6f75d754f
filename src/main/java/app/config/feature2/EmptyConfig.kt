/*
 * Maps a nullable flag onto a two-state serializable config, where only true gives Enabled.
 */
package app.config.feature2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName strings act as type discriminators in serialized output, so changing them stops
 * earlier data from decoding.
 */
@Serializable
@SerialName("com.valdetia.config.domain.model.feature.EmptyConfig")
sealed interface EmptyConfig {
    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.EmptyConfig.Enabled")
    data object Enabled : EmptyConfig {}
    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.EmptyConfig.Disabled")
    data object Disabled : EmptyConfig {}

    companion object {
        fun fromFlag(flag: Boolean?): EmptyConfig {
            return when {
                // Both false and null fall to Disabled, e.g. fromFlag(null) returns Disabled.
                flag == true -> Enabled
                else -> Disabled
            }
        }

    }
}
