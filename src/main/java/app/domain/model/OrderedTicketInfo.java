package app.domain.model;

import order.Order;

/**
 * A [TicketInfo] that belongs to an [Order].
 */
public interface OrderedTicketInfo extends TicketInfo {
    /**
     * Adds only the order link; all ticket fields come from TicketInfo.
     */
    Order getOrder();
}
