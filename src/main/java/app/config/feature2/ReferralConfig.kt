/*
 * Serializable referral setting, either disabled or enabled with a message string.
 */
package app.config.feature2

import kotlinx.serialization.Serializable

@Serializable
sealed interface ReferralConfig {
    @Serializable
    data object Disabled : ReferralConfig

    @Serializable
    data class Enabled(val message: String) : ReferralConfig
    companion object
}
