/*
 * Registers the tickets screen in a navigation graph and offers a guarded way to open it. The
 * screen reads an optional delivery id from its route or deep link, keys its view model with it,
 * and renders lifecycle-collected state. navigateSafely skips navigation when the screen is
 * already current, and logs and reports two navigation exception types.
 */
package com.valdetia.support.mytickets.presentation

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
import analytics.reporting.AnalyticsProvider
import app.logging2.DefaultPlugins.instance as Logger
import app.model3.Id
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.NullableUriNavType
import com.valdetia.support.mytickets.presentation.presenter.MyTicketsViewModel
import kotlin.reflect.typeOf

fun NavGraphBuilder.ticketsScreen(
    onViewRelatedDelivery: (Id) -> Unit,
    onBackPress: () -> Unit,
    onNavigateToLiveSupport: (Id?) -> Unit,
    snackbarHostState: SnackbarHostState,
) =
    composable<TicketsDestination>(
        typeMap = mapOf(typeOf<Id?>() to NullableUriNavType),
        deepLinks = TicketsDestination.routes.map { route ->
            navDeepLink {
                // One deep link is registered for each entry in TicketsDestination.routes, with
                // DriverUriBuilder turning each route into a URI pattern.
                uriPattern = DriverUriBuilder.buildDriverUri(route)
            }
        },
    ) { backStackEntry ->
        val ticketsDestination = backStackEntry.toRoute<TicketsDestination>()
        // The delivery id, which may be null, becomes the ticketKey given to the view model's
        // assisted factory.
        val model = hiltViewModel<MyTicketsViewModel, MyTicketsViewModel.Factory> { factory ->
            factory.create(ticketKey = ticketsDestination.deliveryId)
        }
        val uiState by model.uiState.collectAsStateWithLifecycle()

        TicketsScreen(
            uiState = uiState,
            eventSink = model.eventSink,
            onViewRelatedDelivery = onViewRelatedDelivery,
            snackbarHostState = snackbarHostState,
            onBackPress = onBackPress,
        ) {
            // Live support receives the same delivery id the screen was opened with, including
            // null.
            onNavigateToLiveSupport(ticketsDestination.deliveryId)
        }
    }

// Navigates to the tickets screen unless it is already shown; navigation failures are logged and reported.
fun NavController.navigateSafely(id: Id?) {
    val destination: Destination = TicketsDestination(deliveryId = id)
    val currentDestination = currentBackStackEntry?.destination
    // Only IllegalArgumentException and IllegalStateException are caught; any other exception from
    // navigate reaches the caller.
    try {
        // Only the route type is compared, so an open tickets screen for any delivery id blocks
        // the call. With no current destination the check passes and navigation goes ahead.
        if (currentDestination?.hasRoute<TicketsDestination>() != true) {
            navigate(destination)
        }
    } catch (e: IllegalArgumentException) {
        Logger.error(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            // An empty string is reported when no back stack entry is current.
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        Logger.error(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}
