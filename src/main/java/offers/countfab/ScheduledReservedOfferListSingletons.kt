/*
 * Supplies fixed composable content for the reserved-offer list. It follows the same pattern as
 * the available-offer singletons. The three object-held lambdas each wrap one private composable:
 * a batch of shimmer cards, a centred loading indicator, and the full list. The list differs in
 * that it is also given a nested scroll connection. That connection consumes nothing, so scrolling
 * behaves as if none were attached.
 */
package offers.countfab

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.design.component.ValdeTiaLoadingIndicator as LoadingIndicator
import com.valdetia.offering.common.presentation.component.offerCardPlaceholder
import com.valdetia.offering.scheduled.list.presentation.ScheduledOffersUiState
import com.valdetia.offering.scheduled.list.presentation.component.ScheduledReservedOfferList
import com.valentinilk.shimmer.shimmer

internal object ScheduledReservedOfferListSingletons {
    /**
     * The Int argument is unused; every invocation emits ten placeholder cards.
     */
    val getItemsLambda: @Composable LazyItemScope.(Int) -> Unit = {
        loadingItemsPlaceholder()
    }
    
    val getItemLambda: @Composable LazyItemScope.() -> Unit = {
        reservedOfferItemPlaceholder()
    }
    
    val getContentLambda = @Composable {
        reservedOfferListContent()
    }

    @Composable
    private fun LazyItemScope.loadingItemsPlaceholder() {
        repeat(10) { offerCardPlaceholder(modifier = Modifier.shimmer()) }
    }

    @Composable
    private fun LazyItemScope.reservedOfferItemPlaceholder() {
        // Full width with centred alignment keeps the indicator horizontally in the middle of the
        // list row.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }

    @Composable
    private fun reservedOfferListContent() {
        // Created directly in the composable, so a new instance is built whenever this function
        // recomposes. Each instance only forwards to the default callbacks.
        val listNestedScrollConnection = ReservedOfferNestedScrollConnection()
        // Renders with a default ScheduledOffersUiState and empty callbacks, so no user action
        // here has an effect.
        ScheduledReservedOfferList(
            nestedScrollConnection = listNestedScrollConnection,
            state = ScheduledOffersUiState(),
            onOfferClick = { },
            onOfferEvent = { },
            onOfferAction = { },
            onRetry = { },
        )
    }
}
