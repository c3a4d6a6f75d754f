/*
 * Routes fetch by key to the repository's fetchSecondary method instead.
 */
package app.data.proxy

import app.data.repository.PrimaryRepository

class SecondaryRepositoryProxy(private val repository: PrimaryRepository) {
    suspend fun fetch(key: String) = repository.fetchSecondary(key)
}
