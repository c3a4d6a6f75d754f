package com.valdetia.loyalty.presentation.ui

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reward list destination with no state. Every instance equals every other.
 */
@Serializable
@SerialName("RewardListDestination")
object RewardListDestination : Destination {
    override fun equals(other: Any?): Boolean = other is RewardListDestination

    override fun hashCode(): Int = -920417001

    override fun toString(): String = "RewardListDestination"
}
