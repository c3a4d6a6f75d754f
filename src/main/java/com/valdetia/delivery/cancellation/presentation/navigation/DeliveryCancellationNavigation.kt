/*
 * Registers the delivery cancellation sheet in the navigation graph and opens it by route. The
 * route block turns the back stack arguments into CancellationArguments. The private composable
 * uses them to build a CancellationViewModel and render CancellationScreenUi with its state and
 * event sink.
 */
package com.valdetia.delivery.cancellation.presentation.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.valdetia.common.presentation.navigation.composableSheet
import com.valdetia.delivery.cancellation.presentation.presenter.CancellationUiState
import com.valdetia.delivery.cancellation.presentation.presenter.CancellationViewModel
import com.valdetia.delivery.cancellation.presentation.screen.CancellationScreenUi
import kotlinx.coroutines.launch

@Composable
private fun CancellationScreenContent(
    arguments: CancellationArguments,
    onDeliveryCanceled: () -> Unit,
    onScheduledCancel: () -> Unit,
    onDismissRequest: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // The assisted factory receives the id and reason service URL. The callback runs only when the
    // current owner holds no view model yet.
    val viewModel = hiltViewModel<CancellationViewModel, CancellationViewModel.Factory>(
        creationCallback = { factory ->
            factory.create(arguments.id, arguments.reasonServiceUrl)
        }
    )
    val uiState: CancellationUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The success callback depends on isDelivery: deliveries report onDeliveryCanceled, and
    // anything else reports onScheduledCancel.
    CancellationScreenUi(
        uiState = uiState,
        eventSink = viewModel.eventSink,
        onDeliveryCanceled = if (arguments.isDelivery) onDeliveryCanceled else onScheduledCancel,
        onDismissRequest = onDismissRequest,
        snackbarHostState = snackbarHostState,
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterial3Api::class)
fun NavGraphBuilder.addCancellationRoute(
    onDeliveryCanceled: () -> Unit,
    onScheduledCanceled: () -> Unit,
    snackbarHostState: SnackbarHostState
) {
    composableSheet(
        "delivery/{id}/cancel?isAllowed={isAllowed}&isDelivery={isDelivery}&reasonServiceUrl={reasonServiceUrl}",
        CancellationRoutes.navArguments
    ) { navBackStackEntry, changeValue ->
        val coroutineScope = rememberCoroutineScope()
        // requireNotNull throws if the back stack entry has no arguments. Dismissing hides the
        // sheet in a coroutine from a scope that is cancelled when this content leaves
        // composition.
        CancellationScreenContent(
            arguments = CancellationRoutes.RouteArguments.fromBundle(requireNotNull(navBackStackEntry.arguments)),
            onDeliveryCanceled = onDeliveryCanceled,
            onScheduledCancel = onScheduledCanceled,
            onDismissRequest = { coroutineScope.launch { changeValue(SheetValue.Hidden) } },
            snackbarHostState = snackbarHostState
        )
    }
}

/**
 * The route from createRoute must fill the placeholders of the pattern registered in
 * addCancellationRoute.
 */
fun NavController.navigateToCancellation(arguments: CancellationArguments) {
    navigate(CancellationRoutes.RouteArguments.createRoute(arguments))
}
