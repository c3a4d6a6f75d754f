package app.offer.ui

import order.DrasaTia
import com.valdetia.common.presentation.text.UiString

val OfferSummary.terminals: List<Terminal>
    get() {
        // Stacked offers have no terminals of their own and always yield an empty list.
        return when (this) {
            is OnDemandOfferUiModel -> terminals
            is MitaFenUiModel -> terminals
            is StackedOffersUiModel -> emptyList()
        }
    }


fun OfferSummary.isDesired(): Boolean {
    // Summaries that are not an OrderViewState read as false or null for this and the order fields
    // below.
    return (this as? OrderViewState)?.isDesired ?: false
}

val OfferSummary.isReturnToOriginRequired: Boolean
    get() = (this as? OrderViewState)?.isReturnToOriginRequired ?: false


fun OfferSummary.getPickupWaitingTime(): UiString? {
    return (this as? OrderViewState)?.pickupWaitingTime
}


val OfferSummary.drasaTia: DrasaTia?
    get() = if (this is OrderViewState) drasaTia else null


val OfferSummary.isForTest: Boolean
    get() = (this as? OrderViewState)?.isForTest ?: false


val OfferSummary.cargoDetails: String?
    get() = (this as? OrderViewState)?.cargoDetails
