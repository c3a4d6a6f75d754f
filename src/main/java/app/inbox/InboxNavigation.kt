package app.inbox

import androidx.compose.material3.SnackbarHostState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

import app.logging2.DefaultPlugins

import analytics.reporting.AnalyticsProvider

import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.inbox.presentation.presenter.InboxViewModel
import com.valdetia.inbox.presentation.screen.InboxScreen

/**
 * Adds the inbox destination to the navigation graph, with one deep link per path segment
 * of [InboxDestination] and no screen transitions.
 *
 * @param snackbarHostState Host used by the inbox screen to show snackbars.
 * @param openSettings Callback invoked when the user navigates back from the inbox screen.
 *
 * @see InboxDestination
 * @see InboxScreen
 */
internal fun NavGraphBuilder.addInboxDestination(
    snackbarHostState: SnackbarHostState,
    openSettings: () -> Unit,
) {
    // Each segment becomes its own URI pattern, so any of them opens the same destination. An
    // empty segment list registers no deep links.
    val deepLinks =
        InboxDestination.pathSegments.map { pathSegment ->
            navDeepLink {
                uriPattern = DriverUriBuilder.buildDriverUri(pathSegment)
            }
        }

    composable<InboxDestination>(
        deepLinks = deepLinks,
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
    ) {
        // The view model is scoped to this back stack entry, so it survives recomposition and is
        // cleared when the entry is popped.
        val viewModel: InboxViewModel = hiltViewModel()

        // State is collected only while the lifecycle is at least STARTED.
        InboxScreen(
            uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
            eventSink = viewModel.eventSink,
            snackbarHostState = snackbarHostState,
            onBackPress = openSettings,
        )
    }
}

/**
 * Navigates to the inbox screen unless it is already the current destination.
 *
 * An [IllegalArgumentException] or [IllegalStateException] thrown while navigating is logged
 * and reported as a "navigation error" analytics event instead of being rethrown.
 *
 * @see InboxDestination
 */
internal fun NavController.navigateToInbox() {
    val target: Destination = InboxDestination
    // Read before the try so both catch blocks can report where navigation started.
    val currentDestination = currentBackStackEntry?.destination
    try {
        // Navigation is skipped when the inbox is already on top, so repeated calls don't stack
        // duplicate inbox entries. An empty back stack (null destination) still navigates.
        if (currentDestination == null || !currentDestination.hasRoute<InboxDestination>()) {
            navigate(target, null, null)
        }
    } catch (e: IllegalArgumentException) {
        DefaultPlugins.instance.error(throwable = e, message = "Illegal argument during navigation to $target")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", target.toString())
            // An empty string is reported when there was no current destination.
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        DefaultPlugins.instance.error(throwable = e, message = "Illegal state during navigation to $target")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", target.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}
