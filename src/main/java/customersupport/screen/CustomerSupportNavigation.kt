/*
 * Registers the customer support screen in a navigation graph and provides the call that navigates
 * to it. The registered destination gets its view model from Hilt and collects its UI state with
 * lifecycle awareness. The screen's ticketing, call and done events are passed straight to the
 * callbacks supplied by the graph owner. Navigation failures are logged and sent as an analytics
 * event, not propagated.
 */
package customersupport.screen

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import analytics.reporting.AnalyticsProvider
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.support.mainscreen.presenter.CustomerSupportViewModel
import app.logging2.DefaultPlugins.instance as AppLogger

/**
 * Each callback is forwarded unchanged, so the caller decides what submitting a ticket, calling
 * and going back do.
 */
internal fun NavGraphBuilder.addCustomerSupportDestination(
    onSubmitTicketClick: () -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    onBackPress: () -> Unit,
) {
    // In Navigation Compose, null transitions fall back to the NavHost's own transitions. Deep
    // links come from the route's patterns, each wrapped into a full URI by the builder.
    composable<CustomerSupportRoute>(
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null,
        content = {
            val customerSupportViewModel = hiltViewModel<CustomerSupportViewModel>()
            val uiState by customerSupportViewModel.uiState.collectAsStateWithLifecycle()

            customerSupportScreen(
                uiState = uiState,
                onTicketingRequested = onSubmitTicketClick,
                onCallClick = onCallCustomerSupportClick,
                onDone = onBackPress,
            )
        },
        deepLinks = @Suppress("ktlint:standard:argument-list-wrapping")
        CustomerSupportRoute.deepLinks().map { uri -> navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(uri) } },
    )
}

fun NavController.navigateToCustomerSupport() {
    val destination: Destination = CustomerSupportRoute
    // Read before navigating, so the analytics event reports the route active when the call was
    // made.
    val currentDestination = currentBackStackEntry?.destination
    try {
        // `!= true` also navigates when there is no current entry (null). Skipping when already on
        // this route avoids stacking a duplicate copy.
        if (currentDestination?.hasRoute<CustomerSupportRoute>() != true) {
            navigate(destination)
        }
    } catch (e: IllegalArgumentException) {
        AppLogger.debug(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            // An empty string is reported when there was no current destination.
            putString("current route", currentDestination?.toString().orEmpty())
        }
    } catch (e: IllegalStateException) {
        AppLogger.debug(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString().orEmpty())
        }
    }
}
