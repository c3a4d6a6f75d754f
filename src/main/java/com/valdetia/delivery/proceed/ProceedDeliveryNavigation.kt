/*
 * Registers the proceed-delivery destination in a navigation graph and gives a guarded way to open
 * it. proceedDeliveryScreen binds the destination to deep links and to a Hilt view model whose UI
 * state drives ProceedDeliveryScreen together with the caller's callbacks.
 * navigateToProceedDelivery checks the current back stack entry first, so a repeated call while
 * the screen is on top does nothing. Navigation exceptions become a log entry plus an analytics
 * event.
 */
package com.valdetia.delivery.proceed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import app.logging2.DefaultPlugins
import app.map.content.MapOverlayState
import app.model3.Cancellation
import app.model3.Id
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import order.DrasaTia
import analytics.reporting.AnalyticsProvider

/**
 * The callbacks and the shared map and snackbar state pass unchanged to the screen; this function
 * only wires them to the route.
 */
internal fun NavGraphBuilder.proceedDeliveryScreen(
    onDeliveryDone: () -> Unit,
    onCancelDeliveryClick: (Id, Cancellation) -> Unit,
    onDrasaTiaClick: (DrasaTia) -> Unit,
    onTerminalItemClick: (List<String>, Id, Id, VerificationStrategy, Boolean, Boolean) -> Unit,
    onCustomerSupportClick: (Id) -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    openQualityControlScreen: () -> Unit,
    onScheduledOffersClick: () -> Unit,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
    deliveryInvoiceContent: @Composable (Id, () -> Unit) -> Unit,
) {
    // Builds one deep link per path segment of the destination, so any of those driver URIs opens
    // this screen.
    val uriList = ProceedDeliveryDestination.pathSegments
        .map { path -> navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(path) } }
    // Passing null for every transition leaves the animations to the enclosing NavHost's defaults.
    composable<ProceedDeliveryDestination>(
        deepLinks = uriList,
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
    ) {
        // hiltViewModel scopes the view model to this back stack entry, so it outlives
        // recomposition and is cleared when the entry is popped.
        val viewModel: ProceedDeliveryViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED, and each new state value
        // recomposes the screen.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        ProceedDeliveryScreen(
            state = state,
            eventSink = viewModel.eventSink,
            onDeliveryDone = onDeliveryDone,
            onCancelDeliveryClick = onCancelDeliveryClick,
            onDrasaTiaClick = onDrasaTiaClick,
            onTerminalItemClick = onTerminalItemClick,
            onCustomerSupportClick = onCustomerSupportClick,
            onCallCustomerSupportClick = onCallCustomerSupportClick,
            openQualityControlScreen = openQualityControlScreen,
            onScheduledOffersClick = onScheduledOffersClick,
            modifier = Modifier.testTag("proceedDelivery"),
            mapState = mapState,
            snackbarHostState = snackbarHostState,
            deliveryInvoiceContent = deliveryInvoiceContent
        )
    }
}

// Navigates only when the screen is not already the current destination; navigation failures are logged and reported.
fun NavController.navigateToProceedDelivery() {
    val destination = ProceedDeliveryDestination
    // Read before the try so both handlers can report the route that was current when navigation
    // failed.
    val currentDestination = currentBackStackEntry?.destination
    try {
        // A null destination means an empty back stack, which also allows navigating.
        if (currentDestination == null || !currentDestination.hasRoute<ProceedDeliveryDestination>()) {
            navigate(destination)
        }
    } catch (e: IllegalArgumentException) {
        // Both handlers log the throwable and send the same analytics event, differing only in
        // message and exception type. The exception is not rethrown, so callers see the call
        // simply return.
        DefaultPlugins.instance.error(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            // An empty string is sent when no destination was on the back stack.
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
