/*
 * Models a location hint that is either off or on with a repeat interval. Callers should build it
 * through create, which turns an optional duration into the matching variant. Each variant is
 * serialized under its fixed serial name.
 */
package app.config.feature2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.LocationHintConfig")
sealed interface LocationHintConfig {

    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.LocationHintConfig.Disabled")
    object LocationHintDisabled : LocationHintConfig {
        /**
         * Any instance of the object counts as equal, and the constant hash code agrees with that
         * equality.
         */
        override fun equals(other: Any?): Boolean = this === other || other is LocationHintDisabled

        override fun hashCode(): Int = 1493676917

        override fun toString(): String = "Disabled"
    }

    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.LocationHintConfig.Enable")
    data class LocationHintEnable(
        val hintInterval: Duration
    ) : LocationHintConfig {
        override fun toString(): String = "Enable(hintInterval=$hintInterval)"

        companion object {
            // Enabled only for a present duration that passes the duration check; otherwise disabled.
            fun create(duration: Duration?): LocationHintConfig =
                if (duration != null && duration.isPositive())
                    /**
                     * For example, create(5.seconds) gives LocationHintEnable(5s), while null,
                     * zero or a negative duration give LocationHintDisabled, since isPositive is
                     * false for zero.
                     */
                    LocationHintEnable(duration)
                else
                    LocationHintDisabled
        }
    }

    companion object
}
