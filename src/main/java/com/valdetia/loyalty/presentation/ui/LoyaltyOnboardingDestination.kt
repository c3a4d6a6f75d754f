package com.valdetia.loyalty.presentation.ui

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Onboarding destination as a stateless singleton. Equality only checks the class.
 */
@Serializable
@SerialName("LoyaltyOnboardingDestination")
object LoyaltyOnboardingDestination : Destination {
    override fun equals(other: Any?): Boolean = other is LoyaltyOnboardingDestination

    override fun hashCode(): Int = 906495447

    override fun toString(): String = "LoyaltyOnboardingDestination"
}
