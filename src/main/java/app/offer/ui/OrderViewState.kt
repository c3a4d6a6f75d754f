package app.offer.ui

import com.valdetia.common.presentation.text.UiString
import delivery.model.TerminalUiModel
import order.DrasaTia

/**
 * The fields of a single offer, which a stack of offers does not have: its route, the return to
 * origin flag, the loading assistance, the test flag, the pickup waiting time, whether it matches
 * the biker's desired offering, and the cargo description.
 */
interface OrderViewState {
    val terminals: List<TerminalUiModel>
    val isReturnToOriginRequired: Boolean
    val drasaTia: DrasaTia?
    val isForTest: Boolean
    val pickupWaitingTime: UiString?
    val isDesired: Boolean
    val cargoDetails: String?
}
