/*
 * Attaches to a nested scroll chain without changing it: each of the four scroll and fling
 * callbacks returns whatever the NestedScrollConnection default returns. The defaults report zero
 * consumed, so the whole delta and velocity pass on to the rest of the chain.
 */
package offers.countfab

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

// Keeps the default behaviour for every nested scroll callback.
internal class ReservedOfferNestedScrollConnection : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return super.onPostScroll(consumed, available, source)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return super.onPreFling(available)
    }

    /**
     * Returning the default zero here means nothing is taken from the delta before the child list
     * scrolls.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return super.onPreScroll(available, source)
    }
}
