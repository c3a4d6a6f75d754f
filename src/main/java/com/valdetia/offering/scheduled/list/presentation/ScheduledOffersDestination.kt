package com.valdetia.offering.scheduled.list.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable

@Serializable
data object ScheduledOffersDestination : Destination {

    /**
     * The list of scheduled offers; a single offer's details are under "offer/scheduled/{id}".
     */
    val paths: List<String> = listOf("offer/scheduled")
}
