package app.size

/**
 * Works out the size that an image request loads to.
 */
interface SizeResolver {
    suspend fun compute(): Size2
}
