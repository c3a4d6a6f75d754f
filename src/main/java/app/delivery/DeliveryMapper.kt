/*
 * Converts a network DeliveryDto into a domain Order. mapOrder is the entry point and calls the
 * private helpers for the customer, route, loading assistant and waiting time. Missing required
 * data, such as terminals or earnings HTML, throws ApiCallError.InvalidDataError, as does a null
 * result from any create factory except DrasaTia's. Optional fields fall back to defaults instead.
 */
package app.delivery

import app.model3.IdParser as IdMapper
import app.model3.PersonName
import app.model3.PhoneNumber
import app.net.parseUrl
import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.delivery.proceed.dto.order.DeliveryDto
import order.DeliveryRoute
import order.DrasaTia
import order.Order
import order.OrderCustomer
import terminal.mapping.toTerminal
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The name stays null when absent. If the number is null, or parse yields null, the phone becomes
 * InvalidPhoneNumber.
 */
private fun mapAddress(delivery: DeliveryDto) = OrderCustomer(
    id = IdMapper.toId(delivery.customerId),
    name = delivery.customerName?.let(PersonName.Companion::fromFullName),
    phoneNumber = delivery.customerPhoneNumber?.let(PhoneNumber.Companion::parse)
        ?: PhoneNumber.InvalidPhoneNumber,
    refId = delivery.customerRefId
)

/**
 * Terminals are ordered by sequenceNumber before conversion, so sequences 3, 1, 2 become 1, 2, 3.
 * A missing return flag counts as false.
 */
private fun mapRoute(delivery: DeliveryDto): DeliveryRoute =
    DeliveryRoute.create(
        terminals = delivery.terminals?.sortedBy { it.sequenceNumber }
            ?.map { it.toTerminal() }
            ?: throw ApiCallError.InvalidDataError("Terminals is null"),
        hasReturnToOrigin = delivery.hasReturnToOrigin ?: false
    ) ?: throw ApiCallError.InvalidDataError("Invalid delivery route")

private fun mapDrasaTia(delivery: DeliveryDto): DrasaTia? {
    // Only an explicit false skips the assistant; a null flag is treated as required.
    return if ((delivery.isLoadingAssistantRequired) == false) {
        null
    } else {
        // If parseUrl yields null, the early return makes the whole result null, so the order
        // simply has no assistant.
        DrasaTia.create(
            url = parseUrl(
                delivery.loadingAssistantUrl,
                errorMessage = "Proceed Order mapper ,field: loading assistance"
            ) ?: return null,
            title = delivery.loadingAssistantHeaderTitle,
            priceInfoHtml = delivery.loadingAssistantPaymentInfo
        )
    }
}

/**
 * Biker fares are fixed at 0.0 here, and null batched or passenger flags become false.
 */
internal fun DeliveryDto.mapOrder(): Order =
    Order.create(
        fareHtml = deliveryEarningHtml
            ?: throw ApiCallError.InvalidDataError("Delivery earning not provided"),
        pickupWaitingTime = mapDuration(this) ?: Duration.ZERO,
        drasaTia = mapDrasaTia(this),
        id = IdMapper.toId(id),
        deliveryCategory = DeliveryCategory.Companion.fromWireName(deliveryCategory),
        customer = mapAddress(this),
        deliveryRoute = mapRoute(this),
        itemCount = itemCount,
        bikerDeliveryFare = 0.0,
        bikerDeliveryFareAfterCommission = 0.0,
        isBatched = isBatched == true,
        isPassenger = isPassenger == true,
    ) ?: throw ApiCallError.InvalidDataError("Error in mapping order")


/**
 * Reads the value as minutes, so 15 becomes 15 minutes. Null stays null, and mapOrder turns it
 * into Duration.ZERO.
 */
private fun mapDuration(delivery: DeliveryDto): Duration? {
    val pickupWaitingTime = delivery.pickupWaitingTime
    return if (pickupWaitingTime != null) {
        pickupWaitingTime.toDuration(DurationUnit.MINUTES)
    } else null
}
