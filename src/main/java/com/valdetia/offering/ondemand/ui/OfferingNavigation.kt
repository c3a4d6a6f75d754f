package com.valdetia.offering.ondemand.ui

import analytics.reporting.AnalyticsProvider
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.offering.ondemand.presenter.OfferUiState
import com.valdetia.offering.ondemand.presenter.OfferViewModel
import logging.AppLogger as logger
import app.map.content.MapOverlayState
import com.valdetia.offering.ondemand.presenter.PriceSuggestionNavigationParameters as PriceSuggestionNavArgs

/**
 * Navigates to the On-Demand offering unless it is already the current destination, so repeated
 * calls don't stack duplicate entries. Navigation exceptions are logged and reported instead of
 * thrown.
 */
fun NavController.navigateSafely() {
    val destination = OnDemandOfferingDestination
    val currentDestination = currentBackStackEntry?.destination
    try {
        // "!= true" also treats a null current destination, such as an empty back stack, as "not
        // there yet", and navigates.
        if (currentDestination?.hasRoute(OnDemandOfferingDestination::class) != true) {
            navigate(destination, null, null)
        }
    } catch (ex: IllegalArgumentException) {
        logger.warning(throwable = ex, message = "Illegal argument during navigation to $destination")
        // Reports the failure with both routes. The current route is an empty string when there is
        // no back stack entry.
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
        ) {
            putString("error", ex.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (ex: IllegalStateException) {
        logger.warning(throwable = ex, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
        ) {
            putString("error", ex.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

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
    // One deep link is registered per path segment, and each pattern is built through
    // DriverUriBuilder.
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
    val viewModel: OfferViewModel = hiltViewModel()
    // The state is collected only while the lifecycle is at least STARTED.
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

internal fun State<OfferUiState>.extractUiState() = value
