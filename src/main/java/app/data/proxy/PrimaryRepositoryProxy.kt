/*
 * Passes fetch calls by key unchanged to the repository's fetch.
 */
package app.data.proxy

import app.data.repository.PrimaryRepository

class PrimaryRepositoryProxy(private val repository: PrimaryRepository) {
    suspend fun fetch(key: String) = repository.fetch(key)
}
