/*
 * Registers the incentive map screen in a navigation graph. When the route opens, its id string is
 * parsed and passed to an assisted Hilt factory that builds the view model. The screen renders the
 * view model's state and sends user events back through its event sink.
 */
package com.valdetia.incentive.map.presentation.screen

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.valdetia.incentive.map.presentation.presenter.IncentiveMapViewModel
import app.map.content.MapOverlayState
import app.model3.IdParser

fun NavGraphBuilder.addIncentiveMapDestination(
    mapOverlayState: MapOverlayState,
    navigateToMapHome: () -> Unit,
) {
    composable<IncentiveMapDestination> {
        val route = it.toRoute<IncentiveMapDestination>()
        // The creation callback runs only when no view model exists yet for this back stack entry,
        // so the id is parsed once per entry.
        val viewModel = hiltViewModel<IncentiveMapViewModel, IncentiveMapViewModel.Factory>(
            creationCallback = { factory ->
                factory.create(IdParser.parseId(route.id))
            },
        )
        // Collection pauses while the lifecycle is below STARTED, so no updates are read while the
        // screen is in the background.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        IncentiveMapScreen(
            state = uiState,
            eventSink = viewModel.eventSink,
            mapState = mapOverlayState,
            onBackPress = navigateToMapHome,
        )
    }
}
