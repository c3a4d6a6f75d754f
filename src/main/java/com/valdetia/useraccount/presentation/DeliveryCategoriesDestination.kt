package com.valdetia.useraccount.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
object DeliveryCategoriesDestination : Destination {

    val routeSegments: List<String>
        get() = listOf("delivery-categories")

    // Every instance is equal, so the hash is one fixed value.
    override fun equals(other: Any?): Boolean = other is DeliveryCategoriesDestination

    override fun hashCode(): Int = 1849165746

    override fun toString(): String = "DeliveryCategoriesDestination"
}
