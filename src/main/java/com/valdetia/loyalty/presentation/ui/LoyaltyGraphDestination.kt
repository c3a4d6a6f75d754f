package com.valdetia.loyalty.presentation.ui

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Singleton graph destination with no state, and all instances compare equal.
 */
@Serializable
@SerialName("LoyaltyGraphDestination")
object LoyaltyGraphDestination : Destination {
    val routes: List<String>
        get() = listOf("loyalty")

    override fun equals(other: Any?): Boolean = other is LoyaltyGraphDestination

    override fun hashCode(): Int = -2083876740

    override fun toString(): String = "LoyaltyGraphDestination"
}
