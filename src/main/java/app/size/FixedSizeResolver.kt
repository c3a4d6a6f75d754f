/*
 * Returns the same Size2 from every compute call; two resolvers are equal when their sizes are
 * equal.
 */
package app.size

/**
 * Resolves the size to a fixed size.
 */
class FixedSizeResolver(
    private val size: Size2,
) : SizeResolver {

    override suspend fun compute(): Size2 {
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedSizeResolver) return false

        return size == other.size
    }

    override fun hashCode() = size.hashCode()
}
