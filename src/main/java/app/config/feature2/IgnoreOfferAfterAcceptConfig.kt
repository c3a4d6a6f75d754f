/*
 * Models a setting that is either off or on with a duration. kotlinx.serialization writes each
 * variant under its own fixed serial name as a subtype of the sealed interface, so the names must
 * stay stable for stored data to decode.
 */
package app.config.feature2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.IgnoreOfferAfterAcceptConfig")
sealed interface IgnoreOfferAfterAcceptConfig {
    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.IgnoreOfferAfterAcceptConfig.Disabled")
    object IgnoreOfferAfterAcceptDisabled : IgnoreOfferAfterAcceptConfig {
        /**
         * Equality accepts any instance of the object, not only this reference, and the constant
         * hash code keeps equal values hashing alike.
         */
        override fun equals(other: Any?): Boolean = this === other || other is IgnoreOfferAfterAcceptDisabled

        override fun hashCode(): Int = -1885128617

        override fun toString(): String = "Disabled"
    }

    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.IgnoreOfferAfterAcceptConfig.Enabled")
    data class IgnoreOfferAfterAcceptEnabled(val time: Duration) : IgnoreOfferAfterAcceptConfig {
        override fun toString(): String = "Enabled(time=$time)"
    }

    companion object
}
