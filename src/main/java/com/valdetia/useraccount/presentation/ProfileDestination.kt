package com.valdetia.useraccount.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
object ProfileDestination : Destination {

    val routeSegments: List<String>
        get() = listOf("edit-biker-profile", "editbikerprofile")

    // Every instance is equal, so the hash is one fixed value.
    override fun equals(other: Any?): Boolean = other is ProfileDestination

    override fun hashCode(): Int = -1051154383

    override fun toString(): String = "ProfileDestination"
}
