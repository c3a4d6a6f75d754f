package com.valdetia.support.mytickets.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable
import app.model3.Id

@Serializable
data class TicketsDestination(val deliveryId: Id? = null) : Destination {

    companion object {

        /**
         * All three patterns fill the same deliveryId argument. With no argument it keeps its null
         * default.
         */
        val routes = listOf(
            // no args
            "tickets",

            // delivery id as a path segment
            "tickets/{deliveryId}",

            // delivery id as a query parameter
            "support/my-tickets?id={deliveryId}"
        )
    }
}
