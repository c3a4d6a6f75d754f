/*
 * Groups the delivery outcome variants under one serializable type, and gives a factory that
 * builds the completed variant from an order.
 */
package delivery.details.domain

import order.Order
import kotlinx.datetime.Instant
import com.valdetia.common.domain.model.DeliveryCategory
import kotlinx.serialization.Serializable

/**
 * Sealed interface for delivery details, representing completed or cancelled deliveries.
 */
@Serializable
sealed interface DeliveryDetails {
    companion object {
        /**
         * Always returns DoneDeliveryDetails, never the cancelled variant. It copies the order's
         * id and its route terminals, and turns a null category into DeliveryCategory.UNKNOWN, so
         * the result holds no nulls.
         */
        fun create(
            order:                        Order,
            createdAt:                    Instant,
            bikerDeliveryFareAfterCommission: Double?, // Nullable, defaults to 0.0
            category:                     DeliveryCategory?,
        ): DeliveryDetails {
            return DoneDeliveryDetails(
                id = order.id,
                terminals = order
                    .deliveryRoute
                    .terminals,
                createdAt = createdAt,
                bikerDeliveryFareAfterCommission = bikerDeliveryFareAfterCommission ?: 0.0,
                deliveryCategory = category ?: DeliveryCategory.UNKNOWN,
            )
        }
    }
}
