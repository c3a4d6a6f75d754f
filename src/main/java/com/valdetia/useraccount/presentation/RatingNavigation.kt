/*
 * Adds the rating details screen to a navigation graph as a typed BikerRatingDestination route,
 * also reachable through one deep link per route segment. A Hilt view model supplies state and an
 * event sink to the screen, and back presses call the dashboard callback instead of popping.
 */
package com.valdetia.useraccount.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.useraccount.presentation.presenter.ratingdetails.RatingDetailsViewModel
import com.valdetia.useraccount.presentation.screen.RatingDetailsScreen

/**
 * Registers the rating details screen, reachable through a deep link for each of its route segments.
 */
fun NavGraphBuilder.addBikerRatingDestination(
    navigateToDashboard: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // Null transitions make this entry fall back to the NavHost's own enter and exit animations.
    composable<BikerRatingDestination>(
        deepLinks = BikerRatingDestination.routeSegments.map { segment ->
            navDeepLink {
                uriPattern = DriverUriBuilder.buildDriverUri(segment)
            }
        },
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
    ) {
        val viewModel = hiltViewModel<RatingDetailsViewModel>()
        // Collection pauses while this entry's lifecycle is below STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        RatingDetailsScreen(
            uiState = uiState,
            eventSink = viewModel.eventSink,
            onBackPress = navigateToDashboard,
            snackbarHostState = snackbarHostState,
        )
    }
}
