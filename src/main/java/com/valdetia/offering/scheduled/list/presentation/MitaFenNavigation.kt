/*
 * Registers the scheduled offers screen in a navigation graph, reachable by its route or by deep
 * links, and passes the caller's callbacks and snackbar state on to the screen.
 */
package com.valdetia.offering.scheduled.list.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import app.model3.Id
import order.DrasaTia

fun NavGraphBuilder.scheduledOffersScreen(
    onShowDrasaTia: (DrasaTia) -> Unit,
    onStartDelivery: (Id) -> Unit,
    onOfferDetailsClick: (Id) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    composable<ScheduledOffersDestination>(
        deepLinks = ScheduledOffersDestination.paths.map { path ->
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(path) }
        },
    ) {
        // Arguments are positional, so snackbarHostState comes before onBackPress here, unlike
        // this function's own parameter order.
        ScheduledOffersScreen(
            onShowDrasaTia,
            onStartDelivery,
            onOfferDetailsClick,
            snackbarHostState,
            onBackPress,
        )
    }
}
