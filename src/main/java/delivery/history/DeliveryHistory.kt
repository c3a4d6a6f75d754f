/*
 * Immutable record pairing an order with the instant its delivery is due to start and its history
 * status.
 */
package delivery.history

import com.valdetia.delivery.history.domain.model.DeliveryHistoryStatus
import order.Order
import kotlinx.datetime.Instant

data class DeliveryHistory(
    val order: Order,
    val startDueDate: Instant,
    val status: DeliveryHistoryStatus
)
