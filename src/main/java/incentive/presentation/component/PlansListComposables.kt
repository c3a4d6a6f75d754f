/*
 * Supplies lazy-list slot lambdas that show shimmering plan-card placeholders while data loads.
 * The refresh slot fills a whole item with ten cards, and the append slot adds one. Distinct test
 * tags let UI tests tell the two loading states apart.
 */
package incentive.presentation.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.valentinilk.shimmer.shimmer

object PlansListComposables {

    val refreshLoadingSlot: @Composable (LazyItemScope.(Int) -> Unit) = { index ->
        refreshLoadingItems(index)
    }

    val appendLoadingSlot: @Composable (LazyItemScope.() -> Unit) = {
        appendLoadingItem()
    }

    @Composable
    @Suppress("NOTHING_TO_INLINE")
    internal inline fun LazyItemScope.refreshLoadingItems(index: Int) {
        // This emits ten shimmering cards inside one lazy item, so a single item fills the screen.
        repeat(10) {
            PlanCardPlaceholder(
            modifier = Modifier.shimmer()
                    .testTag("refreshLoadingIndicator")
            )
        }
    }

    @Composable
    @Suppress("NOTHING_TO_INLINE")
    internal inline fun LazyItemScope.appendLoadingItem() {
        PlanCardPlaceholder(
            modifier = Modifier.shimmer()
                .testTag("appendLoadingIndicator")
        )
    }
}
