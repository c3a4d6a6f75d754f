/*
 * Resolves a square size from the display metrics of the given Context; equality and hashing
 * follow the Context, so resolvers over the same Context are equal.
 */
package app.size

import android.content.Context

/**
 * Resolves the size to the screen
 */
class ContextSizeResolver(private val context: Context) : SizeResolver {

    override suspend fun compute(): Size2 {
        val displayMetrics = context.resources.displayMetrics
        // The larger side is used for both axes, so a 1080x2400 display gives 2400x2400.
        val px = Dimension.Pixels(maxOf(
            displayMetrics.widthPixels,
            displayMetrics.heightPixels,
        ))
        return Size2(px, px)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextSizeResolver) return false

        return context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
