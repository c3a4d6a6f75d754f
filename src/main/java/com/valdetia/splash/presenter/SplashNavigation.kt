/*
 * Wires the splash screen into Navigation Compose: a graph builder registers
 * SplashScreenDestination with its deep links and no transitions of its own, and NavController
 * extensions navigate to or pop that destination. Inside the destination, the Hilt SplashViewModel
 * supplies the version name, a lifecycle-aware UI state and an event sink to SplashScreen, while
 * startup outcomes go to the caller's callbacks. Navigation errors are logged and reported to
 * analytics instead of crashing.
 */
package com.valdetia.splash.presenter

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.splash.presenter.screen.SplashScreen
import app.logging2.DefaultPlugins.instance as Logger
import analytics.reporting.AnalyticsProvider
import remoteconfig.RemoteConfig

/**
 * With the default inclusive=true the splash entry itself is removed along with everything above
 * it; the Boolean from popBackStack is returned.
 */
internal fun NavController.popSplashBackStack(inclusive: Boolean = true) =
    popBackStack(SplashScreenDestination, inclusive)

/**
 * Skips navigation when splash is already on top, so repeated calls don't stack duplicates;
 * argument and state errors from navigate are caught and reported with the target and current
 * route.
 */
internal fun NavController.navigateSafely() {
    val currentDestination = currentBackStackEntry?.destination
    try {
        // Check if the destination is already the one we want to navigate to
        if (currentDestination?.hasRoute<SplashScreenDestination>() != true) {
            navigate(SplashScreenDestination, null, null)
        }
    } catch (ex: IllegalArgumentException) {
        Logger.warning(throwable = ex, message = "Illegal argument during navigation to $SplashScreenDestination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", ex.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", SplashScreenDestination.toString())
            // When there is no current entry, orEmpty sends an empty string.
            putString("current route", currentDestination?.toString().orEmpty())
        }
    } catch (ex: IllegalStateException) {
        Logger.warning(throwable = ex, message = "Illegal state during navigation to $SplashScreenDestination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", ex.message)
            putString("exception type", "IllegalStateException")
            putString("target route", SplashScreenDestination.toString())
            putString("current route", currentDestination?.toString().orEmpty())
        }
    }
}


internal fun NavGraphBuilder.splashScreen(
    onAppStartupDone: (RemoteConfig) -> Unit,
    onLoginRequired: () -> Unit,
    onDeveloperSettingsClick: () -> Unit,
    onExitApplicationRequired: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // Each route string becomes one deep link whose pattern comes from DriverUriBuilder; null
    // transitions fall back to those of the enclosing NavHost.
    composable<SplashScreenDestination>(
        deepLinks = SplashScreenDestination.routes.map { link ->
            navDeepLink { configureDeepLink(link) }
        },
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
    ) {
        // hiltViewModel scopes the ViewModel to this back stack entry, so it survives
        // recomposition and is cleared when the entry is popped.
        val splashViewModel: SplashViewModel = hiltViewModel()
        val versionName =
            splashViewModel.appVersionProvider.getVersionName()
        val uiState by splashViewModel.uiState.collectAsStateWithLifecycle()
        SplashScreen(
            versionName = versionName,
            uiState = uiState,
            eventSink = splashViewModel.eventSink,
            onAppStartupDone = onAppStartupDone,
            onLoginRequired = onLoginRequired,
            onDeveloperSettingsClick = onDeveloperSettingsClick,
            onExitApplicationRequired = onExitApplicationRequired,
            snackbarHostState = snackbarHostState,
        )
    }
}


private fun NavDeepLinkDslBuilder.configureDeepLink(link: String) {
    uriPattern = DriverUriBuilder.buildDriverUri(link)
}
