package order

import com.valdetia.common.domain.model.DeliveryCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model3.Id
import kotlin.time.Duration

/**
 * An order with its route, customer and fare details.
 *
 * @property id the order id
 * @property deliveryCategory the category of the delivery
 * @property customer the customer of the order, if known
 * @property deliveryRoute the route of the delivery
 * @property pickupWaitingTime the waiting time at pickup
 * @property drasaTia the loading assistance of the order, if any
 * @property itemCount the number of items, or null when not positive
 * @property fareHtml the fare as HTML
 * @property bikerDeliveryFare the delivery fare of the biker
 * @property bikerDeliveryFareAfterCommission the delivery fare of the biker after commission
 */
@Serializable
@SerialName("com.valdetia.order.common.domain.model.order.Order")
data class Order constructor(
    val id: Id,
    val deliveryCategory: DeliveryCategory,
    val customer: OrderCustomer?,
    val deliveryRoute: DeliveryRoute,
    val pickupWaitingTime: Duration,
    val drasaTia: DrasaTia?,
    val itemCount: Int?,
    val fareHtml: String,
    val bikerDeliveryFare: Double,
    val bikerDeliveryFareAfterCommission: Double,
    val isBatched: Boolean = false,
    val bikerIncentive: Double = 0.0,
    val isPassenger: Boolean = false,
) {
    /**
     * kotlinx.serialization builds decoded orders without calling create, so they can hold values
     * that create would reject.
     */
    companion object {

        /**
         * Creates an order, or returns null when [pickupWaitingTime] is negative.
         * An [itemCount] that is not positive is stored as null.
         */
        fun create(
            id: Id,
            deliveryCategory: DeliveryCategory,
            customer: OrderCustomer?,
            deliveryRoute: DeliveryRoute,
            pickupWaitingTime: Duration,
            drasaTia: DrasaTia?,
            itemCount: Int?,
            fareHtml: String,
            bikerDeliveryFare: Double,
            bikerDeliveryFareAfterCommission: Double,
            isBatched: Boolean = false,
            bikerIncentive: Double = 0.0,
            isPassenger: Boolean = false
        ): Order? {
            // Zero waiting time is accepted; only a negative duration, such as minus one second,
            // rejects the order.
            return if (pickupWaitingTime >= Duration.ZERO) {
                // The constructor checks neither rule, so only orders built here are sure to have
                // a non-negative waiting time and a positive or null item count.
                Order(
                    id = id,
                    deliveryCategory = deliveryCategory,
                    customer = customer,
                    deliveryRoute = deliveryRoute,
                    pickupWaitingTime = pickupWaitingTime,
                    drasaTia = drasaTia,
                    itemCount = itemCount?.takeIf { it > 0 },
                    fareHtml = fareHtml,
                    bikerDeliveryFare = bikerDeliveryFare,
                    bikerDeliveryFareAfterCommission = bikerDeliveryFareAfterCommission,
                    isBatched = isBatched,
                    bikerIncentive = bikerIncentive,
                    isPassenger = isPassenger
                )
            } else {
                // Callers get null rather than an exception, and must handle the missing order
                // themselves.
                null
            }
        }

    }
}
