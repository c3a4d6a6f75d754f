package app.data.repository

/**
 * A store read by key, with a primary and a secondary lookup. PrimaryRepositoryProxy sends its
 * calls to [fetch], SecondaryRepositoryProxy to [fetchSecondary]; both hand the result back
 * unchanged, so nothing in the tree narrows what a lookup returns.
 */
interface PrimaryRepository {
    suspend fun fetch(key: String): Any?

    suspend fun fetchSecondary(key: String): Any?
}
