package com.valdetia.useraccount.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
object RequestStatusDestination : Destination {

    // Every instance is equal, so the hash is one fixed value.
    override fun equals(other: Any?): Boolean = other is RequestStatusDestination

    override fun hashCode(): Int = 1791512185

    override fun toString(): String = "RequestStatusDestination"
}
