/*
 * Turns a delivery history DTO into domain objects. toDeliveryHistoryItem calls toDeliveryOrder,
 * which builds the category, customer and route from the same DTO and passes them to Order.create.
 * It then parses the start due date and maps the status. The item is dropped (null) when the route
 * cannot be built or the start date is missing.
 */
package delivery.history.mapping

import app.fakes.CustomerContact
import app.model3.IdParser as IdMapper
import app.model3.PersonName
import app.model.fakeId
import com.valdetia.common.domain.model.DeliveryCategory
import com.valdetia.delivery.history.data.dto.DeliveryHistoryDto
import com.valdetia.delivery.history.domain.model.DeliveryHistoryStatus
import history.DeliveryHistoryItem
import kotlinx.datetime.Instant
import order.DeliveryRoute
import order.Order
import order.OrderCustomer
import terminal.mapping.toTerminal
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal fun createAddress(name: PersonName, refId: String?): CustomerContact = CustomerContact(
    name = name,
    phoneNumber = null,
    refId = refId,
)

internal fun DeliveryHistoryDto.toDeliveryOrder(): Order? {
    // A missing fare counts as 0.0, both in the stored fare and in the displayed estimate below.
    val fare = this.bikerDeliveryFare ?: 0.0
    val id = IdMapper.toId(this@toDeliveryOrder.id)
    val category = this@toDeliveryOrder.toDeliveryCategory()
    val orderCustomer = this@toDeliveryOrder.toOrderCustomer()
    // A null route discards the whole order, and with it the history item.
    val route = this@toDeliveryOrder.toRoute() ?: return null
    // The waiting time arrives in seconds, so 90 becomes 1m 30s; a missing value means no wait.
    val deliveryWaitingTime = this@toDeliveryOrder.pickupWaitingTime?.toDuration(DurationUnit.SECONDS) ?: Duration.ZERO
    // The estimate adds the incentive and is rendered with Double.toString, so 12.5 + 2.0 gives
    // "14.5", with no rounding or currency formatting.
    val biEstimatedFare = (fare + (this@toDeliveryOrder.bikerIncentive ?: 0.0)).toString()
    val fareAfterCommission = this@toDeliveryOrder.bikerDeliveryFareAfterCommission ?: 0.0

    return Order.create(
        id = id,
        deliveryCategory = category,
        customer = orderCustomer,
        deliveryRoute = route,
        pickupWaitingTime = deliveryWaitingTime,
        drasaTia = null,
        itemCount = null,
        fareHtml = biEstimatedFare,
        bikerDeliveryFare = fare,
        bikerDeliveryFareAfterCommission = fareAfterCommission,
    )
}

internal fun DeliveryHistoryDto.toOrderCustomer(): OrderCustomer? {
    // The inner return leaves the function when the full name cannot be parsed. The outer one
    // covers a missing name. Either way the customer is null.
    val address = this@toOrderCustomer.customerName?.let { customerName ->
        createAddress(
            name = PersonName.fromFullName(customerName) ?: return null,
            refId = this@toOrderCustomer.customerRefId,
        )
    } ?: return null
    // A missing or unparsable customer id falls back to fakeId() instead of dropping the customer.
    val id = IdMapper.toIdOrNull(this@toOrderCustomer.customerId) ?: fakeId()

    return OrderCustomer(
        id = id,
        name = address.name,
        phoneNumber = address.phoneNumber,
        refId = address.refId,
    )
}

/**
 * A null category defaults to BIKE_WITHOUT_BOX.
 */
internal fun DeliveryHistoryDto.toDeliveryCategory(): DeliveryCategory =
    deliveryCategory?.let { category ->
        DeliveryCategory.fromWireName(category)
    } ?: DeliveryCategory.BIKE_WITHOUT_BOX

/**
 * Terminals are sorted by ascending sequenceNumber so stop order does not depend on list order.
 * sortedWith is stable, so equal numbers keep their incoming order.
 */
internal fun DeliveryHistoryDto.toRoute() = DeliveryRoute.create(
    terminals = this@toRoute.terminals
        .sortedWith(compareBy { it.sequenceNumber })
        .map { it.toTerminal() },
    hasReturnToOrigin = this@toRoute.hasReturnToOrigin ?: false,
)

internal fun DeliveryHistoryDto.toDeliveryHistoryItem(): DeliveryHistoryItem? {
    val order = this@toDeliveryHistoryItem.toDeliveryOrder() ?: return null
    // Instant.parse expects ISO-8601 text and throws on malformed input rather than returning
    // null.
    val deliveryTime = this@toDeliveryHistoryItem.startDueDate?.let { Instant.parse(it) } ?: return null
    val status = this@toDeliveryHistoryItem.status?.toDeliveryHistoryStatus()
        ?: DeliveryHistoryStatus.UNKNOWN

    return DeliveryHistoryItem(
        order = order,
        deliveryTime = deliveryTime,
        status = status,
    )
}
