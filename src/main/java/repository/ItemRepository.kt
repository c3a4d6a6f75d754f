package repository

import app.billing.Invoice
import app.model3.Id

/**
 * Loads the invoice of a delivery.
 */
interface ItemRepository {
    suspend fun getDeliveryInvoice(deliveryId: Id): Invoice
}
