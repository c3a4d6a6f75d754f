/*
 * Registers the shift offers screen in a navigation graph, reachable by its route and by deep
 * links, and wires a Hilt-provided view model's state and events into ShiftScreen.
 */
package com.valdetia.shift.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valdetia.common.presentation.navigation.DriverUriBuilder

fun NavGraphBuilder.addShiftOffersDestination(
    navigateBack: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // Each deep-link path becomes a full driver URI pattern, so every listed path opens this same
    // destination.
    ShiftOffersDestination.deepLinkPaths.map { deepLinkPath ->
        navDeepLink {
            uriPattern = DriverUriBuilder.buildDriverUri(deepLinkPath)
        }
    }.let { deepLinks ->
        composable<ShiftOffersDestination>(
            deepLinks = deepLinks,
        ) {
            val shiftViewModel = hiltViewModel<ShiftViewModel>()
            // Collection follows the lifecycle, so state updates pause while the screen is below
            // the started state.
            val uiState by shiftViewModel.uiState.collectAsStateWithLifecycle()
            ShiftScreen(
                uiState = uiState,
                eventSink = shiftViewModel.eventSink,
                onBackPress = navigateBack,
                snackbarHostState = snackbarHostState,
            )
        }
    }
}
