/*
 * Registers the delivery details destination on a navigation graph. It reads the typed route from
 * the back stack entry, builds the view model with that route's delivery id through an assisted
 * factory, and renders the screen from the view model's state and event sink. Deep links come from
 * every pattern in the destination's routes, and Id arguments use a custom nav type.
 */
package com.valdetia.delivery.details.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.NonNullableUriNavType
import kotlin.reflect.typeOf
import app.model3.Id

fun NavGraphBuilder.deliveryDetailsScreen(
    onInvoiceClick: (Id) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
) = composable<DeliveryDetailsDestination>(
    deepLinks = DeliveryDetailsDestination.routes.map { navDeepLink { applyDeepLinkPattern(it) } },
    typeMap = mapOf(typeOf<Id>() to NonNullableUriNavType),
) { backStackEntry ->
    val destination = backStackEntry.toRoute<DeliveryDetailsDestination>()
    // The delivery id is given to the factory when the view model is created.
    val viewModel =
        hiltViewModel<DeliveryDetailsViewModel, DeliveryDetailsViewModel.Factory> { factory ->
            factory.create(destination.deliveryId)
        }
    // The state is collected only while the lifecycle is at least STARTED.
    DeliveryDetailsScreen(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        eventSink = viewModel.eventSink,
        snackbarHostState = snackbarHostState,
        onInvoiceClick = onInvoiceClick,
        onBackPress = onBackPress,
    )
}

/**
 * Turns a route pattern into a full URI pattern built by DriverUriBuilder.
 */
private fun NavDeepLinkDslBuilder.applyDeepLinkPattern(deepLinkPattern: String) {
    uriPattern = DriverUriBuilder.buildDriverUri(deepLinkPattern)
}
