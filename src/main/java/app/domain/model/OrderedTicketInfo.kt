package app.domain.model

import order.Order

/**
 * A [TicketInfo] that belongs to an [Order].
 */
sealed interface OrderedTicketInfo : TicketInfo {
    /**
     * Adds only the order link; all ticket fields come from TicketInfo.
     */
    val order: Order
}
