/*
 * Gives the plan phase as the UI sees it, where only finished plans carry a payment status and its
 * label.
 */
package app.plan.ui

import com.valdetia.common.presentation.text.UiString
import com.valdetia.incentive.domain.model.PaymentStatus

sealed interface PlanPeriodState {
    data class PaymentHistory(
        val paymentStatus: PaymentStatus,
        val paymentStatusLabel: UiString,
    ) : PlanPeriodState

    data object Ongoing : PlanPeriodState
    data object Upcoming : PlanPeriodState
}
