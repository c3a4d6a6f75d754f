/*
 * Groups one customer's non-express items at a terminal, with a status and total and verified
 * counts.
 */
package app.delivery.nonexpress

import app.model3.Id
import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressCargoStatus

data class NonExpressCargo(
    val terminalId: Id,
    val customer: NonExpressCustomer,
    val status: NonExpressCargoStatus,
    val orderStatus: OrderStatusItem?,
    val items: List<NonExpressItem>,
    val totalCount: Int,
    val verifiedCount: Int,
)
