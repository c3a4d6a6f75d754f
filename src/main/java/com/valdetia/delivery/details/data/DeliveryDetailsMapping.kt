/*
 * Converts a DeliveryDetailsDto into an Order, throwing ApiCallError.InvalidDataError when a
 * required field is missing or a domain factory rejects the data. mapOrder is the only public
 * entry point: it checks the earning HTML first, then derives the waiting time and DrasaTia, and
 * builds the customer and route while evaluating the Order.create arguments. Each private helper
 * reads one slice of the DTO, and none of them share state.
 */
package com.valdetia.delivery.details.data

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.model.DeliveryCategory
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.delivery.mapping.DeliveryDetailsDto
import app.model3.IdParser
import app.model3.PersonName
import app.model3.PhoneNumber
import app.net.parseUrl
import order.DeliveryRoute
import order.DrasaTia
import order.Order
import order.OrderCustomer
import terminal.mapping.toTerminal

/**
 * Builds the customer. A null phone field, or a null result from PhoneNumber.parse, falls back to
 * PhoneNumber.InvalidPhoneNumber rather than failing the mapping, while a missing name simply
 * stays null.
 */
private fun mapAddress(dto: DeliveryDetailsDto): OrderCustomer {
    val customerName = dto.customerName?.let { PersonName.fromFullName(it) }
    val customerPhoneNumber =
        dto.customerPhoneNumber?.let { PhoneNumber.parse(it) }
        ?: PhoneNumber.InvalidPhoneNumber
    return OrderCustomer(
        id = IdParser.toId(dto.customerId),
        name = customerName,
        phoneNumber = customerPhoneNumber,
        refId = dto.customerRefId,
    )
}

private fun mapRoute(dto: DeliveryDetailsDto): DeliveryRoute {
    val terminals =
        dto.terminals ?: throw ApiCallError.InvalidDataError("Terminals is null")
    // Terminals are sorted by sequenceNumber before conversion, so the API's list order does not
    // matter: sequence numbers 3, 1, 2 become route stops 1, 2, 3.
    return terminals.sortedBy { terminal ->
        terminal.sequenceNumber
    }.map { terminal ->
        terminal.toTerminal()
    }.let {
        // A missing hasReturnToOrigin is treated as false, and a route that DeliveryRoute.create
        // rejects aborts the whole mapping.
        DeliveryRoute.create(it, dto.hasReturnToOrigin ?: false)
            ?: throw ApiCallError.InvalidDataError("Invalid delivery route")
    }
}

private fun mapAssistance(dto: DeliveryDetailsDto): DrasaTia? {
    // Only an explicit false skips the loading assistance
    val isLoadingAssistantRequired =
        dto.isLoadingAssistantRequired ?: true
    if (!isLoadingAssistantRequired) {
        return null
    }
    // Returns null when parseUrl yields no URL, so the assistance is dropped rather than the order
    // failing.
    return parseUrl(
        dto.loadingAssistantUrl,
        "Detail order mapper ,field: loading assistance"
    )?.let { url ->
        DrasaTia.create(
            title = dto.loadingAssistantHeaderTitle,
            priceInfoHtml = dto.loadingAssistantPaymentInfo,
            url = url
        )
    }
}

/**
 * The raw value is read as milliseconds; for example, 90000 becomes 1m 30s. A null value stays
 * null.
 */
private fun mapDuration(dto: DeliveryDetailsDto): Duration? =
    dto.pickupWaitingTime?.toDuration(DurationUnit.MILLISECONDS)

fun DeliveryDetailsDto.mapOrder(): Order {
    // This is checked before any other field, so a DTO missing both the earning and the terminals
    // reports the earning error.
    val earningHtml = deliveryEarningHtml
        ?: throw ApiCallError.InvalidDataError("Delivery earning not provided")
    // A missing waiting time defaults to zero instead of failing.
    val pickupWaitingTime = mapDuration(this) ?: Duration.ZERO
    val drasaTia = mapAssistance(this)
    return Order.create(
        id = IdParser.toId(id),
        deliveryCategory = DeliveryCategory.fromWireName(deliveryCategory),
        customer = mapAddress(this),
        deliveryRoute = mapRoute(this),
        pickupWaitingTime = pickupWaitingTime,
        drasaTia = drasaTia,
        itemCount = itemCount,
        fareHtml = earningHtml,
        bikerDeliveryFare = 0.0,
        bikerDeliveryFareAfterCommission = 0.0,
    ) ?: throw ApiCallError.InvalidDataError("Error in mapping order")
}
