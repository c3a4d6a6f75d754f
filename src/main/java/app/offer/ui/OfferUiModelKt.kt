/*
 * Extension accessors read order fields from any OrderSummary without a subtype check; anything
 * that is not an OrderViewState yields false or null.
 */
package app.offer.ui

import delivery.model.TerminalUiModel
import order.DrasaTia
import com.valdetia.common.presentation.text.UiString

/**
 * Each branch reads the smart-cast model's own member, which wins over this extension; with no
 * else branch, a new OrderSummary subtype must get a branch here before this compiles.
 */
val OrderSummary.terminals: List<TerminalUiModel>
    get() {
        return when (this) {
            is OnDemandOfferUiModel -> terminals
            is MitaFenUiModel -> terminals
            is StackedOffersUiModel -> emptyList()
        }
    }


fun OrderSummary.isDesired(): Boolean {
    return (this as? OrderViewState)?.isDesired ?: false
}

val OrderSummary.isReturnToOriginRequired: Boolean
    get() = (this as? OrderViewState)?.isReturnToOriginRequired ?: false


fun OrderSummary.getPickupWaitingTime(): UiString? {
    return (this as? OrderViewState)?.pickupWaitingTime
}


val OrderSummary.drasaTia: DrasaTia?
    get() = if (this is OrderViewState) drasaTia else null


val OrderSummary.isForTest: Boolean
    get() = (this as? OrderViewState)?.isForTest ?: false


val OrderSummary.cargoDetails: String?
    get() = (this as? OrderViewState)?.cargoDetails
