/*
 * Opens and registers the terminal items screen. navigateToTerminalItems builds a
 * TerminalItemsDestination and navigates to it unless that route is already current, and it logs
 * and reports navigation failures instead of throwing them. terminalItemsScreen adds the route to
 * the graph with deep links, decodes the destination from the back stack entry, gives it to the
 * view model factory and renders the screen with the collected state.
 */
package terminal.items.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.NonNullableUriNavType
import com.valdetia.delivery.items.presentation.presenter.TerminalItemsViewModel
import com.valdetia.delivery.items.presentation.screen.TerminalItemsScreen
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import kotlin.reflect.typeOf
import app.logging2.DefaultPlugins
import app.model3.Id
import analytics.reporting.AnalyticsProvider

fun NavController.navigateToTerminalItems(
    orderId: Id,
    terminalId: Id,
    customerRefIds: List<String>,
    verificationStrategy: VerificationStrategy,
    isAtPickup: Boolean,
    isAtDropOff: Boolean,
) {
    val destination = TerminalItemsDestination(
        orderId = orderId,
        terminalId = terminalId,
        customerRefIds = customerRefIds,
        verificationStrategy = verificationStrategy,
        isAtPickup = isAtPickup,
        isAtDropOff = isAtDropOff,
    )
    // Read before the try so both catch blocks can report it; it is null when the back stack is
    // empty, and navigation still goes ahead in that case.
    val currentDestination = currentBackStackEntry?.destination
    try {
        // Only navigate when this destination is not already the current one
        if (currentDestination == null || !currentDestination.hasRoute(TerminalItemsDestination::class)) {
            navigate(destination)
        }
    } catch (e: IllegalArgumentException) {
        // The failure is logged and sent as an analytics event rather than rethrown, so the caller
        // keeps running.
        DefaultPlugins.instance.warning(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            // Reported as an empty string when there is no current destination.
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        // Same handling as above, with the exception type recorded so the two cases can be told
        // apart in the event.
        DefaultPlugins.instance.warning(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

fun NavGraphBuilder.terminalItemsScreen(onBackPress: (Any?) -> Unit, snackbarHostState: SnackbarHostState) {
    // Registers the destination by its serializable type; each route pattern becomes a deep link
    // URI, and Id arguments go through NonNullableUriNavType.
    composable<TerminalItemsDestination>(
        deepLinks = TerminalItemsDestination.routePatterns.map { route ->
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(route) }
        },
        typeMap = mapOf(typeOf<Id>() to NonNullableUriNavType),
    ) { backStackEntry ->
        val destination = backStackEntry.toRoute<TerminalItemsDestination>()

        // The view model is scoped to this back stack entry, so the factory receives the decoded
        // destination once per entry, not on each recomposition.
        val viewModel = hiltViewModel<TerminalItemsViewModel, TerminalItemsViewModel.Factory>(
            creationCallback = { factory -> factory.create(destination) },
        )
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        TerminalItemsScreen(
            uiState = uiState,
            onBackPress = onBackPress,
            eventSink = viewModel.eventSink,
            snackbarHostState = snackbarHostState,
        )
    }
}
