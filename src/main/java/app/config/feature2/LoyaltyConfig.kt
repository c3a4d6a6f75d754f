/*
 * Serializable sealed choice between loyalty being off and on with an onboarding version.
 */
package app.config.feature2

import kotlinx.serialization.Serializable

@Serializable
sealed interface LoyaltyConfig {
    @Serializable
    data object Disable : LoyaltyConfig

    @Serializable
    data class Enable(
        val onboardingVersion: Long,
    ) : LoyaltyConfig
}
