package com.valdetia.offering.ondemand.ui

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
object OnDemandOfferingDestination : Destination {
    val pathSegments: List<String>
        // A single segment that contains a slash, not two separate segments.
        get() = listOf("offer/on-demand")

    // Any instance of this class is equal to INSTANCE, which keeps the constant hashCode
    // consistent with equals.
    override fun equals(other: Any?): Boolean = this === other || other is OnDemandOfferingDestination

    override fun hashCode(): Int = 749104220

    override fun toString(): String = "OnDemandOfferingDestination"
}
