package history

import com.valdetia.delivery.history.domain.model.DeliveryHistoryStatus
import kotlinx.datetime.Instant
import order.Order

/**
 * One finished delivery in the courier's history: the order, when it was due to start, and how
 * it ended.
 */
data class DeliveryHistoryItem(
    val order: Order,
    val deliveryTime: Instant,
    val status: DeliveryHistoryStatus,
)
