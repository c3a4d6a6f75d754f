package delivery.history

import com.valdetia.delivery.history.domain.model.DeliveryHistoryStatus
import order.Order
import qu.j

/**
 * Ties an order to its history status and its startDueDate.
 */
data class DeliveryHistory(
    val order: Order,
    val startDueDate: j,
    val status: DeliveryHistoryStatus
)
