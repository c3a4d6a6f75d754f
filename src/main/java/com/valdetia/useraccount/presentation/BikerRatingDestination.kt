package com.valdetia.useraccount.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
object BikerRatingDestination : Destination {

    val routeSegments: List<String>
        get() = listOf("biker-rating", "bikerrating")

    // Every instance is equal, so the hash is one fixed value.
    override fun equals(other: Any?): Boolean = other is BikerRatingDestination

    override fun hashCode(): Int = 858478860

    override fun toString(): String = "BikerRatingDestination"
}
