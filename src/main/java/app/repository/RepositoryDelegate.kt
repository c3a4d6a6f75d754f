/*
 * Passes each load request straight to the repository's getDeliveryInvoice, adding nothing.
 */
package app.repository

import repository.ItemRepository
import app.model3.Id as Amount

class RepositoryDelegate(private val repository: ItemRepository) {
    suspend fun load(amount: Amount) = repository.getDeliveryInvoice(amount)
}
