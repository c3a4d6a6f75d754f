package app.repository

import app.data.ItemRepository
import app.model3.Amount

/**
 * Forwards load unchanged to the repository, with no caching or mapping.
 */
class RepositoryDelegate(private val repository: ItemRepository) {
    suspend fun load(amount: Amount) = repository.load(amount)
}
