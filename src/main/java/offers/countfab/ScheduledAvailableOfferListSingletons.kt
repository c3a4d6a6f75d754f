/*
 * Supplies fixed composable content for the available-offer list. Each of the three lambda
 * properties wraps one private composable. Because they are held in an object, every call reuses
 * the same lambda instances. The content lambda renders ScheduledAvailableOfferList with a default
 * ScheduledOffersUiState and empty callbacks. The item lambdas draw loading placeholders instead
 * of real offers.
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
import com.valdetia.offering.scheduled.list.presentation.component.ScheduledAvailableOfferList
import com.valentinilk.shimmer.shimmer

internal object ScheduledAvailableOfferListSingletons {
    /**
     * The Int parameter is ignored; every call draws the same ten placeholders whatever index it
     * is given.
     */
    val getItemsLambda: @Composable LazyItemScope.(Int) -> Unit = {
        loadingItemsPlaceholder()
    }
    
    val getItemLambda: @Composable LazyItemScope.() -> Unit = {
        loadingItemPlaceholder()
    }
    
    val getContentLambda = @Composable {
        availableOfferListContent()
    }

    @Composable
    private fun LazyItemScope.loadingItemsPlaceholder() {
        // Ten shimmering placeholder cards stand in for a page of offers while loading.
        repeat(10) { offerCardPlaceholder(modifier = Modifier.shimmer()) }
    }

    @Composable
    private fun LazyItemScope.loadingItemPlaceholder() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }

    @Composable
    private fun availableOfferListContent() {
        // Every callback is an empty lambda, so clicks, events, actions and retry have no effect
        // in this content.
        ScheduledAvailableOfferList(
            state = ScheduledOffersUiState(),
            onOfferClick = { },
            onOfferEvent = { },
            onOfferAction = { },
            onRetry = { },
        )
    }
}
