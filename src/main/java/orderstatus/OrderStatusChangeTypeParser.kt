package orderstatus

import app.order.options.OrderStatusChange
import javax.inject.Inject

/**
 * Maps the change type of an order status notification ("ORDER_UPDATE", "ORDER_CANCEL",
 * "RESERVED_ORDER_UPDATE", "RESERVED_ORDER_CANCEL") to the dialog's [OrderStatusChange].
 * A cancelled reserved order can still be looked up in the scheduled list; a cancelled delivery
 * cannot. Any other or missing type is shown as an update.
 */
class OrderStatusChangeTypeParser @Inject constructor() {

    fun parse(changeType: String?): OrderStatusChange = when (changeType) {
        "ORDER_CANCEL" -> OrderStatusChange.Cancel(false)
        "RESERVED_ORDER_CANCEL" -> OrderStatusChange.Cancel(true)
        else -> OrderStatusChange.Update.INSTANCE
    }
}
