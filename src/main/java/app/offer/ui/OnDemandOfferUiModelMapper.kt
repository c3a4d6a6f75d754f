/*
 * Builds the on-demand offer UI model by copying most offer fields directly and deriving the rest
 * from the order and its delivery route through the constructor's formatters. The stacked path in
 * OfferUiModelMapper reuses map for each offer in a stack.
 */
package app.offer.ui

import app.domain.model.OnDemandOffer
import app.domain.model.getStackId
import app.domain.model.isTestPriority
import app.icons2.RouteTerminalNames
import app.icons2.TerminalUiMapper
import delivery.model.TerminalUiModel
import app.order.options.DurationFormatter as PickupWaitingTimeFormatter

class OnDemandOfferUiModelMapper(
    private val terminalUiModelMapper: TerminalUiMapper,
    private val pickupWaitingTimeFormatter: PickupWaitingTimeFormatter,
    private val cargoDetailsFormatter: RouteTerminalNames,
) {
    /**
     * The id comes from getStackId and isForTest from isTestPriority; pickup waiting time and
     * cargo text are formatted here, and the other fields are copied as they are.
     */
    fun map(offer: OnDemandOffer): OnDemandOfferUiModel {
        return OnDemandOfferUiModel(
            id = offer.getStackId(),
            terminals = offer.mapTerminals(),
            isReturnToOriginRequired = offer.order.deliveryRoute.hasReturnToOrigin,
            drasaTia = offer.order.drasaTia,
            receivedTime = offer.receivedTime,
            timeToAccept = offer.timeToAccept,
            denyConfig = offer.denyConfig,
            isForTest = offer.isTestPriority(),
            pickupWaitingTime = pickupWaitingTimeFormatter.formatDuration(offer.order.pickupWaitingTime),
            badges = offer.badges,
            priceBadge = offer.priceBadge,
            acceptBadge = offer.acceptBadge,
            remainingOffersBadge = offer.remainingOffersBadge,
            isDesired = offer.isDesired,
            cargoDetails = cargoDetailsFormatter.joinTerminalNames(offer.order.deliveryRoute),
            priority = offer.priority,
            biddingStatus = offer.biddingStatus,
            deliveryBy = offer.deliveryBy
        )
    }

    /**
     * As a member extension it runs only where this mapper is in scope; route terminals map one to
     * one in their order, and an empty route gives an empty list.
     */
    fun OnDemandOffer.mapTerminals(): List<TerminalUiModel> {
        return order.deliveryRoute.terminals.map { terminal ->
            terminalUiModelMapper.mapTerminal(terminal)
        }
    }
}
