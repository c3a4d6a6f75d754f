/*
 * Maps a scheduled-offer DTO into domain objects. toMitaFen builds the Order from route, category,
 * waiting time, loading assistance and fare, and toOfferDetails wraps that Order with dates, a
 * cancellation link and a step. Each private helper reads one part of the DTO. A route that cannot
 * be built makes both public functions return null, while a missing cancellation URL or a
 * malformed date throws.
 */
package app.offer

import kotlinx.datetime.Instant
import app.model3.Cancellation
import app.model3.IdParser
import app.offering.scheduled.MitaFenDetails
import app.net.parseUrl
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.offering.scheduled.list.presentation.model.MitaFenStep
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import order.DeliveryRoute
import order.DrasaTia
import order.Order
import terminal.mapping.toTerminal

private fun toCancellationReason(dto: MitaFenDetailsDto): Cancellation {
    val url = parseUrl(dto.cancellationReasonUrl, "Schedule offer dto mapper for cancellation reason")
    // The cancellation URL is mandatory: a null from parseUrl becomes InvalidDataError instead of
    // a null result.
    return (url ?: throw ApiCallError.InvalidDataError("Cancellation URL must not be null"))
        .let { Cancellation.Allowed.fromUrl(it) }
}

private fun toTerminalList(dto: MitaFenDetailsDto): DeliveryRoute? {
    // Terminals are ordered by sequenceNumber before conversion, so the route follows stop order
    // whatever order the payload uses; a null return-to-origin flag means no return.
    val terminals = dto.terminals
        .sortedBy { it.sequenceNumber }
        .map { terminalDto ->
            terminalDto.toTerminal()
        }
    return DeliveryRoute.create(
        terminals = terminals,
        hasReturnToOrigin = dto.hasReturnToOrigin ?: false,
    )
}

private fun toDrasaTia(dto: MitaFenDetailsDto): DrasaTia? {
    // Only an explicit false skips assistance; a null flag still builds it when the URL parses,
    // and an unparsable URL drops it without error.
    if (dto.drasaTiaRequired == false) return null
    val imageUrl =
        parseUrl(dto.drasaTiaUrl, "Schedule offer dto mapper for loading assistance")
            ?: return null
    return DrasaTia.create(
        title = dto.loadAssistanceHeaderTitle,
        priceInfoHtml = dto.drasaTiaPrice,
        url = imageUrl,
    )
}

private fun toDeliveryCategory(dto: MitaFenDetailsDto): DeliveryCategory {
    return DeliveryCategory.fromWireName(dto.deliveryCategory)
}

fun MitaFenDetailsDto.toMitaFen(): Order? {
    val route = toTerminalList(this) ?: return null
    val id = IdParser.toId(this.id)
    val deliveryCategory = toDeliveryCategory(this)
    // Waiting time arrives in minutes, and null becomes a zero duration.
    val pickupWaitingTime: Duration = this.waitingTime?.toDuration(
        DurationUnit.MINUTES
    )
        ?: 0.toDuration(DurationUnit.MINUTES)
    val drasaTia: DrasaTia? = toDrasaTia(this)
    // Fare and incentive are added before conversion, so the shown fare is their sum; for example,
    // 12 and 3 give 15.
    val cost: String = (this.bikerDeliveryFare + this.bikerIncentive).toString()
    return Order.create(
        id = id,
        deliveryCategory = deliveryCategory,
        null,
        deliveryRoute = route,
        pickupWaitingTime = pickupWaitingTime,
        drasaTia = drasaTia,
        null,
        fareHtml = cost,
        bikerDeliveryFare = this.bikerDeliveryFare,
        bikerDeliveryFareAfterCommission = this.bikerDeliveryFareAfterCommission
    )
}

fun MitaFenDetailsDto.toOfferDetails(): MitaFenDetails? {
    val item = toMitaFen() ?: return null
    // Instant.parse expects ISO-8601 text and throws on malformed dates; it runs only after the
    // Order was built, so a null route returns before any parsing.
    val scheduledDate = Instant.parse(this.scheduledDate)
    val cancellationReason = toCancellationReason(this)
    // Without an accepting date, reservation opens at the scheduled date.
    val acceptableDate = this.acceptingAllowedDate ?: this.scheduledDate
    val reservationDate = Instant.parse(acceptableDate)
    // PREPENDING and CANCELLED map to AVAILABLE, and every other status, including unknown ones,
    // maps to RESERVED.
    val step = when (this.status) {
        "PREPENDING", "CANCELLED" -> MitaFenStep.AVAILABLE
        else -> MitaFenStep.RESERVED
    }
    return MitaFenDetails.create(
        order = item,
        scheduledDate = scheduledDate,
        cancellation = cancellationReason,
        acceptingAllowedDate = reservationDate,
        status = step,
        orderDetailsDescription = this.orderDetailsDescription
    )
}
