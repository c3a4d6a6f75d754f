package com.valdetia.loyalty.presentation.ui

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Singleton destination with no state, and every instance is equal to every other.
 */
@Serializable
@SerialName("LoyaltyEntryDestination")
object LoyaltyEntryDestination : Destination {
    override fun equals(other: Any?): Boolean = other is LoyaltyEntryDestination

    override fun hashCode(): Int = 2088839896

    override fun toString(): String = "LoyaltyEntryDestination"
}
