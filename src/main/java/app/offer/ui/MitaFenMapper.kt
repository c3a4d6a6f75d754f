/*
 * Turns a MitaFen domain offer into a MitaFenUiModel for display. toMitaFenUiModel copies most
 * fields straight from the offer and its order. It passes the terminals, both durations, the
 * scheduled date and the cargo text to injected formatters, and mapTerminals maps each route
 * terminal. The mapper holds no state of its own, so each result comes from its argument, the
 * formatters and the clock reading at call time.
 */
package app.offer.ui

import javax.inject.Inject

import kotlinx.datetime.Clock
import app.date.DateTimeFormats
import app.domain.model.MitaFen
import app.domain.model.isTestPriority
import app.duration.DurationFormatter as DaysDifferenceFormatter
import app.order.options.DurationFormatter
import format.formatTime as formatInstant
import app.icons2.RouteTerminalNames
import app.icons2.TerminalUiMapper
import app.clock.getClock

/**
 * Dependencies arrive by constructor injection. The import aliases matter because two different
 * types named DurationFormatter are used: one for the days-until text and one for the pickup wait.
 */
class MitaFenMapper @Inject constructor(
    private val terminalUiModelMapper: TerminalUiMapper,
    private val formatDaysDifferenceFromNow: DaysDifferenceFormatter,
    private val pickupWaitingTimeFormatter: DurationFormatter,
    private val cargoDetailsFormatter: RouteTerminalNames
) {
    fun toMitaFenUiModel(offer: MitaFen): MitaFenUiModel {
        val order = offer.order
        // isAcceptingPossible is read from the clock once, while mapping: it is true when now is
        // at or after acceptingAllowedDate, and it does not change later. The scheduled date is
        // kept raw and also formatted twice from the same instant, once as a weekday date and once
        // as a time.
        return MitaFenUiModel(
            id = order.id,
            terminals = mapTerminals(offer),
            isReturnToOriginRequired = order.deliveryRoute.hasReturnToOrigin,
            drasaTia = order.drasaTia,
            receivedTime = offer.createdAt,
            timeToAccept = offer.id,
            denyConfig = offer.destination,
            isForTest = offer.isTestPriority(),
            pickupWaitingTime = pickupWaitingTimeFormatter.formatDuration(order.pickupWaitingTime),
            badges = offer.badges,
            priceBadge = offer.priceBadge,
            acceptBadge = offer.acceptBadge,
            remainingOffersBadge = offer.remainingOffersBadge,
            isDesired = offer.isDesired,
            cargoDetails = cargoDetailsFormatter.joinTerminalNames(offer.order.deliveryRoute),
            isAcceptingPossible = Clock.getClock().now() >= offer.acceptingAllowedDate,
            scheduledInstant = offer.scheduledDate,
            scheduledDate = offer.scheduledDate.formatInstant(DateTimeFormats.weekdayDateFormat),
            scheduledTime = offer.scheduledDate.formatInstant(DateTimeFormats.timeFormat),
            daysUntilScheduledDate = formatDaysDifferenceFromNow.formatDuration(offer.scheduledDate)
        )
    }

    /**
     * Keeps the route's terminal order and count, so an empty route gives an empty list.
     */
    private fun mapTerminals(offer: MitaFen) = offer
            .order.deliveryRoute.terminals
            .map(terminalUiModelMapper::mapTerminal)
}
