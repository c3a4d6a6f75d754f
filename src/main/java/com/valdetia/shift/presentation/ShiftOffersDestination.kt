package com.valdetia.shift.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ShiftOffersDestination")
object ShiftOffersDestination : Destination {
    val deepLinkPaths: List<String>
        get() = listOf("offer/shift")

    override fun equals(other: Any?): Boolean = other is ShiftOffersDestination

    override fun hashCode(): Int = 1009323169

    override fun toString(): String = "ShiftOffersDestination"
}
