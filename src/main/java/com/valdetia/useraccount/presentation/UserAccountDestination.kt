package com.valdetia.useraccount.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
object UserAccountDestination : Destination {

    val routeSegments: List<String>
        get() = listOf("profile", "biker-profile", "bikerprofile")

    // Every instance is equal, so the hash is one fixed value.
    override fun equals(other: Any?): Boolean = other is UserAccountDestination

    override fun hashCode(): Int = 1754182232

    override fun toString(): String = "UserAccountDestination"
}
