package com.valdetia.useraccount.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
object DisabilityDestination : Destination {

    val routeSegments: List<String>
        get() = listOf("disability")

    // Every instance is equal, so the hash is one fixed value.
    override fun equals(other: Any?): Boolean = other is DisabilityDestination

    override fun hashCode(): Int = -1719451514

    override fun toString(): String = "DisabilityDestination"
}
