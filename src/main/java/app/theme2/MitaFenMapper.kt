/*
 * Converts a scheduled-offer DTO into domain offer and order models, and returns null whenever a
 * required piece is missing. mapOffer first builds the order through mapScheduledOrder. It then
 * requires both date strings and a computable fare, and fills the remaining offer fields with
 * fixed defaults. Private helpers each translate one group of DTO fields: terminals into a route,
 * customer fields, category, the optional add-on and the deny setting. Date strings go through
 * Instant.parse, which throws on malformed text rather than returning null.
 */
package app.theme2

import app.clock.getClock
import app.domain.model.OfferDenyConfig
import app.domain.model.RemainingOffers
import app.domain.model.MitaFen
import app.model3.IdParser
import app.model3.PersonName
import app.model3.RemoteColorPair
import app.model3.RemoteText
import app.model.fakeId
import app.net.parseUrl
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.common.presentation.text.PersianNumberFormatter
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import order.DeliveryRoute
import order.DrasaTia
import order.Order
import order.OrderCustomer
import terminal.mapping.toTerminal

internal fun MitaFenDto.mapOffer(): MitaFen? {
    // If the order cannot be built, for instance when the route is null, the whole offer is
    // dropped.
    val order = mapScheduledOrder() ?: return null
    val scheduledDate = this.scheduledDate ?: return null
    val acceptingAllowedDate = this.acceptingAllowedDate ?: return null
    val deliveryFare = calculateTotalPrice(this) ?: return null

    val formatter = PersianNumberFormatter()

    // The clock is read again for sentDate and receivedTime, so the two instants can differ
    // slightly from each other and from the badge check.
    return MitaFen.create(
        order = order,
        denyConfig = mapWaitingTime(this),
        isDesired = false,
        timeToAccept = Duration.ZERO,
        badges = emptyMap(),
        priceBadge = RemoteText(
            text = formatter.formatNumber(deliveryFare) + " \u0631\u06cc\u0627\u0644",
            colors = RemoteColorPair.create(ColorPalette.primary, ColorPalette.primaryTint)
        ),
        acceptBadge = when (status) {
            "RESERVED" -> {
                // Only a RESERVED offer depends on the current time: once its accepting-allowed
                // instant is reached it gets the primary-colored badge, and before then the
                // secondary one. Any other status gets the white-on-primary badge.
                if (Clock.getClock().now() >= Instant.parse(acceptingAllowedDate))
                    RemoteText(
                        text = "\u0634\u0631\u0648\u0639 \u0633\u0641\u0631",
                        colors = RemoteColorPair.create(ColorPalette.primary, ColorPalette.primaryTint)
                    )
                else RemoteText(
                    text = "\u0627\u0646\u062a\u0638\u0627\u0631 \u0634\u0631\u0648\u0639 \u0633\u0641\u0631",
                    colors = RemoteColorPair.create(ColorPalette.textSecondary, ColorPalette.overlay)
                )
            }

            else -> RemoteText(
                text = "\u0631\u0632\u0631\u0648 \u062f\u0631\u062e\u0648\u0627\u0633\u062a",
                colors = RemoteColorPair.create(
                    textColor = ColorPalette.white,
                    backgroundColor = ColorPalette.primary,
                )
            )
        },
        remainingOffers = RemainingOffers(null, null),
        scheduledDate = Instant.parse(scheduledDate),
        acceptingAllowedDate = Instant.parse(acceptingAllowedDate),
        bikerFare = deliveryFare,
        sentDate = Clock.getClock().now(),
        receivedTime = Clock.getClock().now(),
    )
}

/**
 * A missing pickupWaitingTime becomes zero minutes, and missing fares become 0.0 instead of
 * failing the order.
 */
internal fun MitaFenDto.mapScheduledOrder(): Order? {
    val deliveryRoute = mapItems(this) ?: return null
    return Order.create(
        id = IdParser.toId(id),
        deliveryCategory = mapDeliveryCategory(this),
        customer = mapLocation(this),
        deliveryRoute = deliveryRoute,
        pickupWaitingTime = (pickupWaitingTime ?: 0).minutes,
        drasaTia = mapDrasaTia(this),
        itemCount = null,
        fareHtml = "",
        bikerDeliveryFare = bikerDeliveryFare ?: 0.0,
        bikerDeliveryFareAfterCommission = bikerDeliveryFareAfterCommission ?: 0.0
    )
}

private fun mapDrasaTia(dto: MitaFenDto): DrasaTia? {
    // Only an explicit false skips this; a null flag still tries to build it, and a URL that
    // parseUrl rejects yields null.
    if (dto.isDrasaTiaRequired == false) return null
    return DrasaTia.create(
        title = dto.drasaTiaHeaderTitle,
        priceInfoHtml = dto.drasaTiaPrice,
        url = parseUrl(dto.drasaTiaUrl, "Schedule offer dto mapper for loading assistance") ?: return null
    )
}

/**
 * Terminals are ordered by sequenceNumber, and any whose toTerminal gives null are silently
 * dropped, so the route can hold fewer stops than the DTO.
 */
private fun mapItems(dto: MitaFenDto): DeliveryRoute? {
    return DeliveryRoute.create(
        terminals = dto.terminals
            .sortedBy { it.sequenceNumber }
            .mapNotNull { it.toTerminal() },
        hasReturnToOrigin = dto.isReturnToOriginRequired ?: false
    )
}

// Without a ride price, the total is the biker fare plus any incentive.
private fun calculateTotalPrice(dto: MitaFenDto): Double? {
    // For example, with no ridePrice, a fare of 50000 and an incentive of 5000 this gives 55000;
    // with no incentive it gives 50000. A present ridePrice wins and the incentive is ignored. If
    // both prices are null the result is null, and mapOffer then returns null.
    return dto.ridePrice ?: dto.bikerDeliveryFare?.let { deliveryFare ->
        deliveryFare + (dto.bikerIncentive ?: 0.0)
    }
}

/**
 * Only a null category falls back to BIKE_WITHOUT_BOX; any present name is passed to fromWireName.
 */
private fun mapDeliveryCategory(dto: MitaFenDto): DeliveryCategory {
    return dto.deliveryCategory?.let { category ->
        DeliveryCategory.fromWireName(category)
    } ?: DeliveryCategory.BIKE_WITHOUT_BOX
}

private fun mapLocation(dto: MitaFenDto): OrderCustomer? {
    // Without a customer name there is no customer; an id that cannot be converted uses
    // fakeId().
    if (dto.customerName == null) return null
    return OrderCustomer(
        id = IdParser.toIdOrNull(dto.customerId) ?: fakeId(),
        name = PersonName.fromFullName(dto.customerName),
        phoneNumber = null,
        refId = dto.customerRefId
    )
}

private fun mapWaitingTime(dto: MitaFenDto): OfferDenyConfig {
    // Denying is enabled only when deniable is present and enabled is true.
    return if (dto.deniable?.enabled == true) {
        // The delay is read as seconds, so a delay of 30 becomes 30 seconds.
        OfferDenyConfig.Enable(dto.deniable.delay.seconds)
    } else {
        OfferDenyConfig.Disable
    }
}
