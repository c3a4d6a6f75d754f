/*
 * Registers the incentives screen in a navigation graph with one deep link per path segment, binds
 * it to its Hilt view model and screen composable, and provides guarded navigation to the
 * incentives and zone map destinations. Both navigation helpers skip the call when the current
 * back stack entry already has the target route type. They turn an IllegalArgumentException or
 * IllegalStateException from the controller into an error log and a "navigation error" analytics
 * event instead of a crash. Other exception types still propagate.
 */
package com.valdetia.incentive.presentation.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.incentive.map.presentation.screen.IncentiveMapDestination
import com.valdetia.incentive.presentation.presenter.IncentiveViewModel
import app.logging2.DefaultPlugins
import analytics.reporting.AnalyticsProvider

fun NavGraphBuilder.addIncentivesDestination(
    navigateToZoneIncentives: () -> Unit,
    navigateToReferrals: () -> Unit,
    snackbarHostState: SnackbarHostState,
    navController: NavController,
) {
    // Builds one deep link for each entry of IncentivesDestination.pathSegments, each with a URI
    // pattern from DriverUriBuilder, so every listed segment opens this same destination. An empty
    // list leaves the screen with no deep links.
    val zoneDeepLinks = IncentivesDestination.pathSegments.map { zoneId ->
        navDeepLink { applyZoneDeepLink(zoneId, this) }
    }

    // The content lambda runs with AnimatedContentScope as its receiver, which is passed on as
    // this together with the back stack entry.
    composable<IncentivesDestination>(
        deepLinks = zoneDeepLinks,
    ) {
        IncentivesScreenContent(
            snackbarHostState,
            navigateToReferrals,
            navController,
            navigateToZoneIncentives,
            this,
            it
        )
    }
}

private fun applyZoneDeepLink(zoneId: String, builder: NavDeepLinkDslBuilder) {
    builder.uriPattern = DriverUriBuilder.buildDriverUri(zoneId)
}

@Composable
private fun IncentivesScreenContent(
    snackbarHostState: SnackbarHostState,
    onCustomerSupportClick: () -> Unit,
    navController: NavController,
    onBackPress: () -> Unit,
    animatedVisibilityScope: AnimatedContentScope,
    it: NavBackStackEntry,
) {
    // Inside a navigation composable, hiltViewModel is scoped to the current back stack entry, so
    // the view model lives as long as this screen's entry.
    val viewModel: IncentiveViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so the state stops updating while
    // the screen is not visible.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val eventSink = viewModel.eventSink
    // Keyed on navController, so the same lambda instance survives recompositions and is rebuilt
    // only if the controller changes.
    val onZoneClick = remember(navController) {
        { zoneId: String -> navigateToZone(navController, zoneId) }
    }

    IncentivesScreen(
        uiState = state.value,
        eventSink = eventSink,
        snackbarHostState = snackbarHostState,
        onCustomerSupportClick = onCustomerSupportClick,
        navigateToMap = onZoneClick,
        onBackPress = onBackPress,
    )
}

private fun navigateToZone(navController: NavController, zoneId: String) {
    val destination = IncentiveMapDestination(id = zoneId)
    val currentDestination = navController.currentBackStackEntry?.destination

    // Navigation failures are logged and reported instead of being rethrown.
    try {
        // hasRoute compares the route type, not the id, so tapping zone B while the map for zone A
        // is showing does nothing. With no current entry, the navigation always proceeds.
        if (currentDestination == null || !currentDestination.hasRoute<IncentiveMapDestination>()) {
            navController.navigate(destination)
        }
    } catch (e: IllegalArgumentException) {
        DefaultPlugins.instance.error(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        DefaultPlugins.instance.error(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

internal fun NavController.navigateToIncentives() {
    val destination = IncentivesDestination
    val currentDestination = currentBackStackEntry?.destination
    try {
        // This is the same guard as in navigateToZone: an object destination already on top of the
        // stack is not pushed a second time.
        if (currentDestination == null ||
            !currentDestination.hasRoute<IncentivesDestination>()
        ) {
            navigate(destination)
        }
    } catch (e: IllegalArgumentException) {
        DefaultPlugins.instance.error(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        DefaultPlugins.instance.error(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}
