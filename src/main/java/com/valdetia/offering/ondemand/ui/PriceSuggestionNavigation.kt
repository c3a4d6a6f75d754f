/*
 * Adds navigation to a price suggestion screen and the graph entry that shows it. The caller's
 * parameters are JSON-encoded into one string inside a serializable route, and the screen entry
 * decodes that route back to build its view model. Navigation is skipped when this screen is
 * already current. Navigation exceptions are logged and reported to analytics rather than thrown.
 * The screen entry passes view model state and events to PriceSuggestionScreen and sends a
 * back-navigating event before the back callback.
 */
package com.valdetia.offering.ondemand.ui

import android.os.Bundle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.serialization.decodeArguments
import analytics.reporting.AnalyticsProvider
import app.logging2.DefaultPlugins
import com.valdetia.offering.ondemand.presentation.PriceSuggestionEvent
import com.valdetia.offering.ondemand.presentation.PriceSuggestionViewModel
import com.valdetia.offering.ondemand.presenter.PriceSuggestionNavigationParameters
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavController.navigateToPriceSuggestion(params: PriceSuggestionNavigationParameters) {
    // Encoding to one JSON string keeps the route to a single string argument. The screen entry
    // below must decode it with the same type.
    val encodedParameters = Json.Default.encodeToString<PriceSuggestionNavigationParameters>(params)
    val destination = PriceSuggestionDestination(encodedParameters = encodedParameters)
    val currentDestination = this.currentBackStackEntry?.destination
    try {
        // Stops a second copy of this screen from being pushed when it is already current. With no
        // back stack entry, navigation goes ahead.
        if (currentDestination == null || !currentDestination.hasRoute<PriceSuggestionDestination>()) {
            this.navigate(destination, null, null)
        }
    } catch (e: IllegalArgumentException) {
        DefaultPlugins.instance.warning(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (e: IllegalStateException) {
        DefaultPlugins.instance.warning(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

fun NavGraphBuilder.priceSuggestionScreen(
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState
) {
    composable<PriceSuggestionDestination> { backStackEntry: NavBackStackEntry ->
        val bundle = backStackEntry.arguments ?: Bundle()
        val classMap = backStackEntry.destination.arguments.mapValues { it.value.type }
        val destination: PriceSuggestionDestination =
            PriceSuggestionDestination.serializer().decodeArguments(bundle, classMap)
        val parameters = Json.Default.decodeFromString<PriceSuggestionNavigationParameters>(destination.encodedParameters)
        // Remembered per parameters so the Hilt factory callback stays the same object across
        // recompositions.
        val createModel = remember(parameters) { { factory: PriceSuggestionViewModel.Factory -> factory.create(parameters.offerId, parameters.config) } }
        val viewModel = hiltViewModel<PriceSuggestionViewModel, PriceSuggestionViewModel.Factory>(creationCallback = createModel)
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        val eventSink = viewModel.eventSink
        val onBackClick: () -> Unit = remember(viewModel, onBackPress) {
            {
                viewModel.eventSink(PriceSuggestionEvent.BackNavigating)
                onBackPress()
            }
        }
        PriceSuggestionScreen(uiState.value, eventSink, onBackClick, snackbarHostState)
    }
}
