/*
 * One non-express item with a status, text details and an optional quantity.
 */
package app.delivery.nonexpress

import app.model3.Id
import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressItemStatus
import delivery.Quantity

data class NonExpressItem(
    val id: Id,
    val quantity: Quantity?,
    val status: NonExpressItemStatus,
    val details: List<String>,
)
