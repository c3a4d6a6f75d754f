/*
 * Converts a delivery details DTO into a domain model and picks the model by order status.
 * Cancelled orders become CancelledDeliveryDetails built directly from DTO fields. Any other
 * status needs terminals and goes through mapOrder and DeliveryDetails.create. Both paths take
 * createdAt from parseCreatedAt, which throws when the value is null or not a valid instant.
 */
@file:Suppress("detekt:datetime-in-domain-layer")

package app.delivery.mapping

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.delivery.details.data.mapOrder
import com.valdetia.order.common.data.dto.order.OrderStatusDto
import date.DomainIsoDateConverter as IsoDateConverter
import delivery.details.domain.CancelledDeliveryDetails
import delivery.details.domain.DeliveryDetails
import kotlinx.datetime.Instant
import app.model3.IdParser
import terminal.mapping.toTerminal

fun DeliveryDetailsDto.parseCreatedAt(): Instant {

    val createdAt = requireNotNull(this.createdAt) {
        "createdAt is null"
    }
    val isoString = IsoDateConverter.toIsoDateTime(createdAt)
    return Instant.parse(isoString)
}

/**
 * Mapper from delivery details DTO from API to domain model
 */
fun DeliveryDetailsDto.toDeliveryUiModel(): DeliveryDetails {
    // Check if order is cancelled.
    if (status == OrderStatusDto.CANCELLED) {
        return CancelledDeliveryDetails(
            id = IdParser.toId(id),
            terminals = terminals?.map { it.toTerminal() } ?: emptyList(),
            createdAt = parseCreatedAt(),
            deliveryCategory = DeliveryCategory.fromWireName(deliveryCategory)
        )
    }

    this.terminals ?: throw ApiCallError.InvalidDataError(
        message = "Terminal is not provided"
    )

    val order = this.mapOrder()
    // A null fare becomes 0.0, and the category comes from the mapped order rather than from the
    // DTO's deliveryCategory.
    return DeliveryDetails.create(
        order = order,
        createdAt = parseCreatedAt(),
        bikerDeliveryFareAfterCommission = bikerDeliveryFareAfterCommission ?: 0.0,
        category = order.deliveryCategory
    )
}
