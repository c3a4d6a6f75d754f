/*
 * Registers the scheduled-offer details screen in a navigation graph, reachable by typed route or
 * by deep link. The route's id is decoded with a custom nav type and passed to an assisted Hilt
 * view-model factory. The view model's UI state is then collected in a lifecycle-aware way and
 * handed to the screen, together with the caller's navigation callbacks.
 */
package com.valdetia.offering.scheduled.details.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.NonNullableUriNavType
import app.map.content.MapOverlayState
import app.model3.Cancellation
import app.model3.Id
import order.DrasaTia
import kotlin.reflect.typeOf

fun NavGraphBuilder.mitaFenDetailsScreen(
    onShowDrasaTia: (DrasaTia) -> Unit,
    onCancelReservedOffer: (Id, Cancellation) -> Unit,
    onScheduledOffersClick: () -> Unit,
    mapState: MapOverlayState,
    onCustomerSupportClick: () -> Unit,
    onStartDelivery: (Id) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // The typeMap is needed because Id is not a built-in navigation type; without it, toRoute
    // could not decode the id argument.
    composable<MitaFenDetailsDestination>(
        typeMap = mapOf(typeOf<Id>() to NonNullableUriNavType),
        deepLinks = MitaFenDetailsDestination.deepLinkPatterns.map { pattern ->
            navDeepLink {
                // Each pattern goes through DriverUriBuilder before it becomes a deep-link URI
                // pattern, and its {id} segment feeds the route's id.
                uriPattern = DriverUriBuilder.buildDriverUri(pattern)
            }
        },
    ) { backStackEntry ->
        val destination = backStackEntry.toRoute<MitaFenDetailsDestination>()
        // The creation callback hands the route id to the factory, so each back-stack entry gets a
        // view model bound to its own offer.
        val viewModel = hiltViewModel<MitaFenDetailsViewModel, MitaFenDetailsViewModel.ViewModelFactory>(
            creationCallback = { factory -> factory.create(destination.id) },
        )
        // Collection pauses while the lifecycle is below STARTED.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        MitaFenDetailsScreen(
            uiState = state,
            eventSink = viewModel.eventSink,
            onShowDrasaTia = onShowDrasaTia,
            onCancelReservedOffer = onCancelReservedOffer,
            onCustomerSupportClick = onCustomerSupportClick,
            onScheduledOffersClick = onScheduledOffersClick,
            mapState = mapState,
            snackbarHostState = snackbarHostState,
            onStartDelivery = onStartDelivery,
        )
    }
}
