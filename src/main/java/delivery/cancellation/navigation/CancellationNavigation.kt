/*
 * Registers the cancellation screen in a navigation graph and offers a way to open it.
 * navigateToCancellation packs the delivery id, the cancellation and a delivery-or-scheduled flag
 * into a DeliveryCancellationDestination. addCancellationDestination reads that object back from
 * the back stack entry, builds the view model from its first two fields, and uses the flag to pick
 * the completion callback.
 */
package delivery.cancellation.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.model3.Cancellation
import app.model3.Id
import com.valdetia.common.presentation.navigation.NonNullableUriNavType
import com.valdetia.common.presentation.navigation.navigateSafely
import com.valdetia.delivery.cancellation.presentation.presenter.CancellationViewModel
import com.valdetia.delivery.cancellation.presentation.screen.CancellationScreen
import kotlin.reflect.typeOf

fun NavGraphBuilder.addCancellationDestination(
    onDeliveryCanceled: () -> Unit,
    onScheduledCanceled: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // The navigation library needs a NavType for each non-primitive argument type, so Id and
    // Cancellation must be listed here for the route to be encoded and decoded.
    composable<DeliveryCancellationDestination>(
        typeMap =
            mapOf(
                typeOf<Id>() to NonNullableUriNavType,
                typeOf<Cancellation>() to CancellationNavType,
            ),
    ) { backStackEntry ->
        val destination = backStackEntry.toRoute<DeliveryCancellationDestination>()
        // The factory receives the id and cancellation from this entry's route, so the view model
        // is created with this entry's arguments.
        val viewModel: CancellationViewModel = hiltViewModel(
            creationCallback = { factory: CancellationViewModel.Factory ->
                factory.create(
                    destination.deliveryId,
                    destination.cancellation,
                )
            },
        )
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        CancellationScreen(
            state,
            viewModel.eventSink,
            // Delivery and scheduled cancellations report completion through different callbacks
            if (destination.isDelivery) onDeliveryCanceled else onScheduledCanceled,
            onBackPress,
            snackbarHostState,
            Modifier,
        )
    }
}

fun NavController.navigateToCancellation(
    deliveryId: Id,
    cancellation: Cancellation,
    isDelivery: Boolean,
) {
    navigateSafely<DeliveryCancellationDestination>(
        DeliveryCancellationDestination(
            deliveryId = deliveryId,
            cancellation = cancellation,
            isDelivery = isDelivery,
        ),
    )
}
