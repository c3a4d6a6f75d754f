/*
 * Registers three destinations on a NavGraphBuilder: a full-screen troubleshoot composable and two
 * bottom-sheet helpers, each with deep links built from its destination's deepLinkPaths through
 * DriverUriBuilder. The troubleshoot screen's helper clicks go through the two NavController
 * extensions below, which navigate only when that helper is not already the current destination.
 * Those extensions catch IllegalArgumentException and IllegalStateException from navigate, log
 * them through DefaultPlugins and send a navigation error analytics event instead of rethrowing.
 * The one SnackbarHostState is shared by the troubleshoot screen and the ban-block sheet.
 */
package com.valdetia.connectivitytroubleshoot.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetProperties
import com.valdetia.common.presentation.navigation.bottomsheet.bottomSheet
import com.valdetia.connectivitytroubleshoot.presentation.helper.banblock.BanBlockHelperScreen
import connectivity.helper.LocationPrecisionHelperScreen
import app.logging2.DefaultPlugins
import analytics.reporting.AnalyticsProvider

public fun NavGraphBuilder.addConnectivityTroubleshootDestinations(
    snackbarHostState: SnackbarHostState,
    navController: NavController,
    navigateToHelpCenter: () -> Unit,
) {
    // Each path gives one NavDeepLink; an empty path list gives none, so the route can still be
    // reached by in-app navigation but not by URI.
    val deepLinks: List<NavDeepLink> = ConnectivityTroubleshootDestination.deepLinkPaths.map { deepLinkPath ->
        navDeepLink {
            uriPattern = DriverUriBuilder.buildDriverUri(deepLinkPath)
        }
    }
    // Null transitions leave the animations set on the NavHost in effect for this screen.
    composable<ConnectivityTroubleshootDestination>(
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
        deepLinks = deepLinks,
    ) {
        // Method references tie each helper click to the guarded extensions below; back press
        // calls the caller-supplied navigateToHelpCenter.
        ConnectivityTroubleshootScreen(
            onLocationPrecisionHelperClick = navController::navigateToLocationPrecisionHelper,
            onBanBlockHelperClick = navController::navigateToBanBlockHelper,
            onBackPress = navigateToHelpCenter,
            snackbarHostState = snackbarHostState
        )
    }

    val locationPrecisionDeepLinks: List<NavDeepLink> = LocationPrecisionHelperDestination.deepLinkPaths.map { deepLinkPath ->
        navDeepLink {
            uriPattern = DriverUriBuilder.buildDriverUri(deepLinkPath)
        }
    }
    // Uses default BottomSheetProperties and ignores both lambda parameters, since the helper
    // screen takes no arguments.
    bottomSheet<LocationPrecisionHelperDestination>(
        sheetProperties = BottomSheetProperties(),
        deepLinks = locationPrecisionDeepLinks,
    ) { _, _ ->
        LocationPrecisionHelperScreen()
    }

    val banBlockDeepLinks: List<NavDeepLink> = BanBlockHelperDestination.deepLinkPaths.map { deepLinkPath ->
        navDeepLink {
            uriPattern = DriverUriBuilder.buildDriverUri(deepLinkPath)
        }
    }
    bottomSheet<BanBlockHelperDestination>(
        sheetProperties = BottomSheetProperties(),
        deepLinks = banBlockDeepLinks,
    ) { _, _ ->
        BanBlockHelperScreen(snackbarHostState = snackbarHostState)
    }
}

// Navigates only when the helper is not already the current destination; failures are logged and reported.
fun NavController.navigateToLocationPrecisionHelper() {
    // Held as a Destination for navigate and for its toString in the log and analytics messages.
    val destination: Destination = LocationPrecisionHelperDestination
    // Read before the try so both catch blocks can report it; it is null when there is no current
    // back stack entry.
    val currentDestination = currentBackStackEntry?.destination
    try {
        // hasRoute matches by destination class, so a second tap while this sheet is already
        // current does nothing instead of stacking a duplicate.
        if (currentDestination == null || !currentDestination.hasRoute(LocationPrecisionHelperDestination::class)) {
            navigate(destination, null, null)
            return
        }
    } catch (exception: IllegalArgumentException) {
        // Only these two exception types are caught; any other exception from navigate reaches the
        // caller.
        DefaultPlugins.instance.error(throwable = exception, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            // An empty string is sent when there was no current destination.
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (exception: IllegalStateException) {
        DefaultPlugins.instance.error(throwable = exception, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

// Navigates only when the helper is not already the current destination; failures are logged and reported.
fun NavController.navigateToBanBlockHelper() {
    // Same logic as navigateToLocationPrecisionHelper with BanBlockHelperDestination, so changes
    // to the guard or the error reporting need to be made in both.
    val destination: Destination = BanBlockHelperDestination
    val currentDestination = currentBackStackEntry?.destination
    try {
        // If the ban-block sheet is already current, hasRoute is true, the condition is false and
        // the call returns without navigating.
        if (currentDestination == null || !currentDestination.hasRoute(BanBlockHelperDestination::class)) {
            navigate(destination, null, null)
            return
        }
    } catch (exception: IllegalArgumentException) {
        DefaultPlugins.instance.error(throwable = exception, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            // The fixed exception type string lets the analytics event tell the two failure kinds
            // apart.
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (exception: IllegalStateException) {
        DefaultPlugins.instance.error(throwable = exception, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}
