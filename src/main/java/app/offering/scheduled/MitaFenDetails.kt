/*
 * Holds the details of a scheduled offer as an immutable data class whose constructor is private,
 * so code outside the class builds instances through the companion's create function.
 */
package app.offering.scheduled

import app.model3.Cancellation
import com.valdetia.offering.scheduled.list.presentation.model.MitaFenStep
import kotlinx.datetime.Instant
import order.Order

/**
 * Details of a scheduled offer.
 */
data class MitaFenDetails private constructor(
    val order: Order,
    val scheduledDate: Instant,
    val cancellation: Cancellation,
    val acceptingAllowedDate: Instant,
    val status: MitaFenStep,
    val orderDetailsDescription: String
) {

    companion object {

        /**
         * Passes each argument unchanged and in the same order to the private constructor, with no
         * checks on the dates, status or description.
         */
        fun create(
            order: Order,
            scheduledDate: Instant,
            cancellation: Cancellation,
            acceptingAllowedDate: Instant,
            status: MitaFenStep,
            orderDetailsDescription: String
        ): MitaFenDetails {
            return MitaFenDetails(
                order,
                scheduledDate,
                cancellation,
                acceptingAllowedDate,
                status,
                orderDetailsDescription
            )
        }

    }
}
