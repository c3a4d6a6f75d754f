package app.incentive.target

import com.valdetia.incentive.domain.model.PaymentStatus

/**
 * Only History carries data, a payment status; Upcoming and Ongoing are singleton objects.
 */
sealed interface PlanPhase {
    /**
     * Represents a [Plan] phase where it is upcoming and is not started by now
     */
    data object Upcoming : PlanPhase

    /**
     * Represents [Plan] that is in progress now
     */
    data object Ongoing : PlanPhase

    /**
     * Represents a phase where [Plan] is already started or finished and is considered to be in payment status
     */
    data class History(val paymentStatus: PaymentStatus) : PlanPhase
}
