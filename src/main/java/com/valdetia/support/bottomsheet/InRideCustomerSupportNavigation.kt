/*
 * Adds a bottom-sheet destination to the navigation graph, reachable by its typed route or by deep
 * links built from the destination's URI patterns. On entry it reads the route to get the delivery
 * id, creates a view model for that id, and collects the view model's UI state. It then passes
 * that state, the view model's event sink and the callbacks to the content composable. The
 * navigation callbacks have the delivery id bound in, so callers get it without reading the route.
 */
package com.valdetia.support.bottomsheet

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.NonNullableUriNavType
import com.valdetia.common.presentation.navigation.bottomsheet.bottomSheet
import com.valdetia.support.bottomsheet.presenter.InRideCustomerSupportViewModel
import app.model3.Id
import kotlin.collections.mapOf
import kotlin.reflect.typeOf

fun NavGraphBuilder.inRideCustomerSupport(
  onNavigateToCalreLin: (Id) -> Unit,
  onNavigateToTicketList: (Id) -> Unit,
  onCallCustomerSupportClick: () -> Unit,
) {
  bottomSheet<InRideCustomerSupportDestination>(
    // Id route arguments need their own nav type to be encoded and decoded
    typeMap = mapOf(typeOf<Id>() to NonNullableUriNavType),
    deepLinks = InRideCustomerSupportDestination.deepLinks.map { navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(it) } },
  ) { backStackEntry, _ ->
    val inRideCustomerSupport = backStackEntry.toRoute<InRideCustomerSupportDestination>()
    // The creation callback runs only when no view model exists yet for this back stack entry, so
    // the id is fixed for the life of that entry.
    val viewModel = hiltViewModel<InRideCustomerSupportViewModel, InRideCustomerSupportViewModel.Factory>(
      creationCallback = { factory -> factory.create(inRideCustomerSupport.deliveryId) }
    )
    // Collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    InRideCustomerSupportContent(
      uiState = uiState,
      eventSink = viewModel.eventSink,
      onNavigateToTicketList = { onNavigateToTicketList(inRideCustomerSupport.deliveryId) },
      onNavigateToCalreLin = { onNavigateToCalreLin(inRideCustomerSupport.deliveryId) },
      onCallCustomerSupportClick = onCallCustomerSupportClick
    )
  }
}
