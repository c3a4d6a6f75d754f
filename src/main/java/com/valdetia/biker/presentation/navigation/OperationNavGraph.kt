/*
 * Registers the main and list destinations in the navigation graph and wires their callbacks to
 * the NavController. The bookmark action opens the bookmarked destination, and the back and done
 * actions both fall back to the same dashboard helper. Both destinations share the same map
 * overlay state and snackbar host.
 */
package com.valdetia.biker.presentation.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import com.valdetia.biker.presentation.dashboard.popBackStackOrNavigateToDashboard
import app.destination.BookmarkedDestination
import app.destination.addListDestination
import app.destination.addMainDestination
import app.logging2.DefaultPlugins
import app.map.content.MapOverlayState
import analytics.reporting.AnalyticsProvider

internal fun NavGraphBuilder.addRoutes(
    onOperationDone: () -> Unit,
    navController: NavController,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
) {
    addMainDestination(
        onClickBookmarked = { navController.navigateSafely() },
        onOperationDone = onOperationDone,
        onBack = { navController.dashboardOnBack() },
        mapState = mapState,
        snackbarHostState = snackbarHostState
    )

    addListDestination(
        onOperationDone = onOperationDone,
        onDone = { navController.dashboardOnDone() },
        mapState = mapState,
        snackbarHostState = snackbarHostState
    )
}

/**
 * Navigation is skipped when the current back stack entry already has the bookmarked route, so
 * repeated taps do not push duplicates. A null current entry still navigates, because the check
 * compares against true.
 */
private fun NavController.navigateSafely() {
    val destination = currentBackStackEntry?.destination
    val target = BookmarkedDestination
    // Both navigation exceptions are caught. Each is logged as a warning and reported as an
    // analytics event with its message, its type, the target and the current route, so it does not
    // propagate to the click handler.
    try {
        if (destination?.hasRoute(BookmarkedDestination::class) != true) {
            navigate(target)
        }
    } catch (e: IllegalArgumentException) {
        DefaultPlugins.instance.warning(throwable = e, message = "Illegal argument during navigation to $target")

        AnalyticsProvider.get().reportEvent("navigation error") {
            putString(key = "error", value = e.message)
            putString(key = "exception type", value = "IllegalArgumentException")
            putString(key = "target route", value = target.toString())
            putString(key = "current route", value = destination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        DefaultPlugins.instance.warning(throwable = e, message = "Illegal state during navigation to $target")

        AnalyticsProvider.get().reportEvent("navigation error") {
            putString(key = "error", value = e.message)
            putString(key = "exception type", value = "IllegalStateException")
            putString(key = "target route", value = target.toString())
            putString(key = "current route", value = destination?.toString() ?: "")
        }
    }
}

/**
 * Identical to dashboardOnDone: each only delegates to popBackStackOrNavigateToDashboard.
 */
private fun NavController.dashboardOnBack() {
    popBackStackOrNavigateToDashboard()
}

private fun NavController.dashboardOnDone() {
    popBackStackOrNavigateToDashboard()
}
