/*
 * Serializable navigation destination holding two optional ids that default to null, so either may
 * be omitted.
 */
package com.valdetia.support.calrelin.presentation

import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable
import app.model3.Id

@Serializable
data class CalreLinDestination(
    val deliveryId: Id? = null,
    val customerRefId: Id? = null
) : Destination {
    companion object {
        /**
         * Route patterns; only the third names both properties as query placeholders.
         */
        val pages = listOf(
            "ticket-submission",
            "support/ticket-submission",
            "ticket-submission?id={deliveryId}&ref_id={customerRefId}"
        )
    }
}
