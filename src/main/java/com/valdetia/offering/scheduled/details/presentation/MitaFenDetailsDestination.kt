/*
 * Serializable navigation route for one scheduled offer's details, keyed by its id.
 */
package com.valdetia.offering.scheduled.details.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable
import app.model3.Id

@Serializable
data class MitaFenDetailsDestination(val id: Id) : Destination {
    companion object {
        /**
         * The placeholder name must match the id property so the route can be filled.
         */
        val deepLinkPatterns = listOf("offer/scheduled/{id}")
    }
}
