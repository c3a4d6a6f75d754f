/*
 * Turns one MitaFenDetails into a MitaFenDetailsUiModel in a single call. It copies id,
 * cancellation, status and description straight from the input. The scheduled date is formatted
 * twice, once as a date and once as a time. Terminal mapping goes to TerminalUiMapper and badge
 * building to BadgeListUiModelMapper.
 */
package app.mitafen

import javax.inject.Inject

import app.clock.getClock
import app.date.DateTimeFormats
import app.duration.DurationFormatter
import format.formatTime as format
import app.icons2.TerminalUiMapper
import app.offering.scheduled.MitaFenDetails
import delivery.model.TerminalRoute
import kotlinx.datetime.Clock
import order.DeliveryRoute

class MitaFenDetailsUiModelMapper @Inject constructor(
    private val terminalMapper: TerminalUiMapper,
    private val formatDaysDifferenceFromNow: DurationFormatter,
    private val badgeListUiModelMapper: BadgeListUiModelMapper
) {
    /**
     * isAcceptingPossible and daysUntilScheduledDate are computed against the clock at mapping
     * time. isAcceptingPossible becomes true once now reaches acceptingAllowedDate, counting
     * equality. The model is immutable, so neither value changes until toUiModel is called again.
     */
    fun toUiModel(
        mitaFenDetails: MitaFenDetails
    ) = MitaFenDetailsUiModel(
        id = mitaFenDetails.order.id,
        route = mitaFenDetails.order.deliveryRoute.toRoute(),
        drasaTia = mitaFenDetails.order.drasaTia,
        cancellation = mitaFenDetails.cancellation,
        isAcceptingPossible = Clock.getClock().now() >= mitaFenDetails.acceptingAllowedDate,
        scheduledDate = mitaFenDetails.scheduledDate.format(DateTimeFormats.slashDateFormat),
        scheduledTime = mitaFenDetails.scheduledDate.format(DateTimeFormats.timeFormat),
        daysUntilScheduledDate = formatDaysDifferenceFromNow.formatDuration(mitaFenDetails.scheduledDate),
        status = mitaFenDetails.status,
        orderDetailsDescription = mitaFenDetails.orderDetailsDescription,
        badges = badgeListUiModelMapper.createBadges(mitaFenDetails)
    )

    /**
     * Terminals are mapped one by one in list order, so the route keeps the original sequence.
     */
    private fun DeliveryRoute.toRoute() = TerminalRoute(
        terminals = this.terminals.map(terminalMapper::mapTerminal)
    )
}
