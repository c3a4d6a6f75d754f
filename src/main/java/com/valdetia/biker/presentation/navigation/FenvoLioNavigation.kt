package com.valdetia.biker.presentation.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder

import map.MapState

import fenvolio.FenvoLioSettingsRoute
import fenvolio.fenvoLioScreen
import fenvolio.fenvoLioSettingsScreen

import app.logging2.DefaultPlugins.instance as Logger
import analytics.reporting.AnalyticsProvider
import analytics.reportEvent

fun NavGraphBuilder.fenvoLioGraph(
    onOperationDone: () -> Unit,
    navController: NavController,
    mapState: MapState,
    snackbarHostState: SnackbarHostState
) {

    fenvoLioScreen(
        onOpenMoreSettings = {
            navController.navigateToFenvoLio()
        },
        onSelection = onOperationDone,
        onBackPress = {
            navController.navigateUp()
        },
        mapState = mapState,
        snackbarHostState = snackbarHostState
    )

    fenvoLioSettingsScreen(
        onSelection = onOperationDone,
        onBackPress = {
            navController.navigateUp()
        },
        mapState = mapState,
        snackbarHostState = snackbarHostState
    )
}

private fun NavController.navigateToFenvoLio() {
    // Captured once so the navigate call and both error reports name the same route.
    val target = FenvoLioSettingsRoute
    val destination = currentBackStackEntry?.destination
    try {
        // Skip navigating when the target route is already on top
        if (destination == null || !destination.hasRoute(FenvoLioSettingsRoute::class)) {
            navigate(target)
        }
    } catch (ex: IllegalArgumentException) {
        Logger.error(e = ex, message = "Illegal argument during navigation to $target")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", ex.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", target.toString())
            // When there is no current destination, an empty string is reported for it.
            putString("current route", destination?.toString() ?: "")
        }
    } catch (ex: IllegalStateException) {
        Logger.error(e = ex, message = "Illegal state during navigation to $target")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", ex.message)
            putString("exception type", "IllegalStateException")
            putString("target route", target.toString())
            putString("current route", destination?.toString() ?: "")
        }
    }
}
