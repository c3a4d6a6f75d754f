package com.valdetia.offering.scheduled.list.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valdetia.common.presentation.navigation.DriverUriBuilder

fun NavGraphBuilder.scheduledOffersScreen(
    onShowDrasaTia: (String) -> Unit,
    onStartDelivery: (String) -> Unit,
    onOfferDetailsClick: (String) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    composable<ScheduledOffersDestination>(
        deepLinks = ScheduledOffersDestination.paths.map { path ->
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(path) }
        },
    ) {
        // Arguments are positional, and snackbarHostState comes before onBackPress here. The order
        // must follow ScheduledOffersScreen's parameters, not this function's.
        ScheduledOffersScreen(
            onShowDrasaTia,
            onStartDelivery,
            onOfferDetailsClick,
            snackbarHostState,
            onBackPress,
        )
    }
}
