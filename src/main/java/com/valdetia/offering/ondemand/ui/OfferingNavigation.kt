/*
 * Registers the On-Demand offering destination in a navigation graph and renders its screen.
 * offeringScreen declares the typed destination with one deep link per path segment, each made
 * into a full URI by DriverUriBuilder. When the destination is shown, offeringScreenContent gets
 * the Hilt view model, collects its UI state and passes the current value, the event sink and the
 * caller's callbacks to OfferingScreen.
 */
package com.valdetia.offering.ondemand.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.offering.ondemand.presenter.OfferUiState
import com.valdetia.offering.ondemand.presenter.OfferViewModel
import app.map.content.MapOverlayState
import com.valdetia.offering.ondemand.presenter.PriceSuggestionNavigationParameters as PriceSuggestionNavArgs

/**
 * Adds the On-Demand offering destination, reachable through its deep links, to the nav graph.
 */
fun NavGraphBuilder.offeringScreen(
    onOfferingDone: () -> Unit,
    onBackPress: () -> Unit,
    navigateToPriceSuggestion: (PriceSuggestionNavArgs) -> Unit,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
) {
    // Each entry of pathSegments yields its own deep link, so an empty list leaves the screen
    // reachable only by route.
    composable<OnDemandOfferingDestination>(
        deepLinks = OnDemandOfferingDestination.pathSegments.map { path ->
            navDeepLink {
                setDeepLinkPattern(path)
            }
        },
    ) { entry ->
        offeringScreenContent(
            onOfferingDone = onOfferingDone,
            onBackPress = onBackPress,
            navigateToPriceSuggestion = navigateToPriceSuggestion,
            snackbarHostState = snackbarHostState,
            mapState = mapState,
            backStackEntry = entry,
        )
    }
}

private fun NavDeepLinkDslBuilder.setDeepLinkPattern(path: String) {
    // The pattern is the full driver URI built from the path segment.
    uriPattern = DriverUriBuilder.buildDriverUri(path)
}

/**
 * The actual screen composable content. Gets the ViewModel from Hilt, collects its state
 * and renders [OfferingScreen] with the offering-specific parameters.
 */
@Composable
private fun AnimatedContentScope.offeringScreenContent(
    onOfferingDone: () -> Unit,
    onBackPress: () -> Unit,
    navigateToPriceSuggestion: (PriceSuggestionNavArgs) -> Unit,
    snackbarHostState: SnackbarHostState,
    mapState: MapOverlayState,
    backStackEntry: NavBackStackEntry,
) {
    // Inside a composable destination, hiltViewModel scopes the view model to this back stack
    // entry, so it outlives recomposition.
    val viewModel: OfferViewModel = hiltViewModel()
    // Collection runs only while the lifecycle is at least STARTED, so no updates are taken while
    // the screen is in the background.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    OfferingScreen(
        uiState = uiState.extractUiState(),
        eventSink = viewModel.eventSink,
        onOfferingDone = onOfferingDone,
        onBackPress = onBackPress,
        navigateToPriceSuggestion = navigateToPriceSuggestion,
        snackbarHostState = snackbarHostState,
        mapState = mapState,
        modifier = Modifier.testTag("offeringScreen"),
    )
}

/**
 * Reading value during composition subscribes the caller, so OfferingScreen recomposes with each
 * new OfferUiState.
 */
internal fun State<OfferUiState>.extractUiState() = value
