/*
 * Maps an offer DTO into a domain Order with its customer, sequence-ordered route, optional
 * loading-assistance info and pickup wait. toOrder calls the other mappers; missing or rejected
 * data becomes InvalidDataError, while toDrasaTia just returns null.
 */
package app.offering.dto

import app.model3.IdParser as IdMapper
import app.net.parseUrl
import app.offering.badge.findBadge
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.offering.common.domain.model.BadgeType
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import order.DeliveryRoute
import order.DrasaTia
import order.Order
import order.OrderCustomer

fun OfferDto.toLocation() = OrderCustomer(IdMapper.toId(customerId), null, null, null)

fun OfferDto.toRoute(): DeliveryRoute {
    // Null terminals abort the mapping instead of giving an empty route.
    if (terminals == null) throw ApiCallError.InvalidDataError("Terminals not provided")
    // Sorting by sequence number fixes route order regardless of input order; a null from
    // DeliveryRoute.create becomes an error.
    return terminals.sortedBy { it.sequenceNumber }.map(OfferTerminalDto::toTerminalDomain)
        .let { DeliveryRoute.create(it, isReturnToOriginRequired ?: false) }
        ?: throw ApiCallError.InvalidDataError("Invalid delivery route")
}

fun OfferDto.toDrasaTia(): DrasaTia? {
    val url = parseUrl(loadingAssistantUrl, "Offer dto ,field: loading assistance") ?: return null
    return DrasaTia.create(
        findBadge(BadgeType.DrasaTiaTitle)?.text,
        findBadge(BadgeType.DrasaTiaPaymentInfo)?.text,
        url
    )
}

fun OfferDto.toDuration() =
    pickupWaitingTime?.toDuration(DurationUnit.MINUTES)

fun OfferDto.toOrder(): Order {
    val fareCurrency = fareHtml ?: throw ApiCallError.InvalidDataError("Delivery earning not provided")
    val duration = toDuration()
    // A missing wait time becomes zero, so null gives Duration.ZERO while 15 gives 15 minutes.
    val waitToPickupDuration = duration ?: Duration.ZERO
    // Only an explicit true flag builds assistance info; null counts as false.
    val drasaTia = if (isLoadingAssistantRequired == true) this.toDrasaTia() else null

    return Order.create(
        id = IdMapper.toId(id),
        deliveryCategory = DeliveryCategory.fromWireName(deliveryCategory),
        customer = this.toLocation(),
        deliveryRoute = this.toRoute(),
        waitToPickupDuration,
        drasaTia = drasaTia,
        0,
        fareHtml = fareCurrency,
        bikerDeliveryFare = fare?.toDouble() ?: 0.0,
        0.0,
        bikerIncentive = incentive?.toDouble() ?: 0.0,
    ) ?: throw ApiCallError.InvalidDataError("Error in mapping order")
}
