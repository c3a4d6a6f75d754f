package com.valdetia.incentive.presentation.screen

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("IncentivesDestination")
object IncentivesDestination : Destination {
    val pathSegments: List<String>
        get() = listOf("incentives")

    // Every instance equals every other, so stray copies behave like INSTANCE.
    override fun equals(other: Any?): Boolean = other is IncentivesDestination

    override fun hashCode(): Int = -1775675399

    override fun toString(): String = "IncentivesDestination"
}
