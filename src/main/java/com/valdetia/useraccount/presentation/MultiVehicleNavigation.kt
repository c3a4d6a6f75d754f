/*
 * Registers three multi-vehicle destinations on a navigation graph: a success screen shown after
 * switching vehicles, a bottom sheet for registering a vehicle, and a screen for completing
 * documents. Each destination also answers deep links, one per route pattern, built by
 * DriverUriBuilder. multiVehicleGraph wires them to one NavController: closing the bottom sheet or
 * pressing back on the documents screen pops with a true result under "REFRESH_VEHICLES", while
 * the success screen just navigates up. Destinations with arguments decode their route and pass
 * its fields to assisted Hilt factories, then collect UI state with lifecycle awareness.
 */
package com.valdetia.useraccount.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.get
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetDestinationBuilder
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetProperties
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetNavigator
import com.valdetia.useraccount.presentation.presenter.completedocument.CompleteDocumentViewModel
import com.valdetia.useraccount.presentation.presenter.registervehicle.RegisterVehicleViewModel
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesUiState
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesViewModel
import com.valdetia.useraccount.presentation.screen.CompleteDocumentsScreen
import com.valdetia.useraccount.presentation.screen.RegisterVehicleBottomSheet
import app.useraccount.component.VehicleSwitchSuccessfulScreen
import navigation.result.popWithResult

/**
 * Shows the switch-success screen for the current vehicle's type, read from VehiclesViewModel
 * state.
 */
@Composable
private fun AnimatedContentScope.switchingSuccessfulDoneContent(
    navController: NavController,
    onClick: () -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    // Share the vehicles screen's view model when it is the previous entry
    val effectiveEntry =
        navController.previousBackStackEntry
            ?.takeIf { it.destination.hasRoute<VehiclesManagementDestination>() }
            ?: backStackEntry

    // If the previous entry is not the vehicles management destination, this is a separate
    // VehiclesViewModel scoped to this success entry rather than the shared one.
    val viewModel: VehiclesViewModel = hiltViewModel(effectiveEntry)
    val uiStateValue: VehiclesUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Stays null when the state has no current vehicle, and is passed to the screen as null.
    val vehicleType: VehicleType? = uiStateValue.currentVehicle?.type

    VehicleSwitchSuccessfulScreen(vehicleType, onClick)
}

/**
 * Calling this adds all three destinations; their order here only sets the order in which they are
 * registered on the graph.
 */
fun NavGraphBuilder.multiVehicleGraph(
    onRequestMediaPermissions: () -> Unit,
    snackbarHostState: SnackbarHostState,
    navController: NavController,
) {
    // Leaving the success screen is a plain navigateUp, with no refresh result.
    switchingSuccessfulDoneNavigation(
        onClick = { navController.navigateUp() },
        navController = navController,
    )

    registerVehicleBottomSheet(
        onRequestMediaPermissions = onRequestMediaPermissions,
        onDismiss = {
            refreshVehiclesOnDismiss(navController)
        },
    )

    completeDocuments(
        onRequestMediaPermissions = onRequestMediaPermissions,
        snackbarHostState = snackbarHostState,
        onBackPress = {
            refreshVehiclesOnBack(navController)
        },
    )
}

/**
 * Dismissing the register sheet and pressing back on the documents screen send the same value
 * under the same key, so whatever reads "REFRESH_VEHICLES" cannot tell them apart.
 */
private fun refreshVehiclesOnDismiss(navController: NavController) {
    navController.popWithResult(true, "REFRESH_VEHICLES")
}

private fun refreshVehiclesOnBack(navController: NavController) {
    navController.popWithResult(true, "REFRESH_VEHICLES")
}

fun NavGraphBuilder.registerVehicleBottomSheet(
    onRequestMediaPermissions: () -> Unit,
    onDismiss: () -> Unit,
) {
    // provider[BottomSheetNavigator::class] fails if no BottomSheetNavigator was added to the
    // NavController's navigator provider before this graph is built.
    destination(
        BottomSheetDestinationBuilder(
            provider[BottomSheetNavigator::class],
            route = RegisterVehicleDestination::class,
            typeMap = emptyMap(),
            sheetProperties = BottomSheetProperties(),
            content = { entry, _ ->
                val destination = entry.toRoute<RegisterVehicleDestination>()

                val viewModel: RegisterVehicleViewModel = hiltViewModel(
                    creationCallback = { factory: RegisterVehicleViewModel.Factory ->
                        factory.create(destination.vehicleType)
                    },
                )

                val state = viewModel.uiState.collectAsStateWithLifecycle()

                RegisterVehicleBottomSheet(
                    uiState = state.value,
                    eventSink = viewModel.eventSink,
                    onDismiss = onDismiss,
                    onRequestMediaPermissions = onRequestMediaPermissions,
                )
            }
        ).apply {
            // Adds one deep link for each route pattern, so every pattern opens the same sheet.
            RegisterVehicleDestination.routes.forEach { routePattern ->
                deepLink { uriPattern = DriverUriBuilder.buildDriverUri(routePattern) }
            }
        }
    )
}

fun NavGraphBuilder.switchingSuccessfulDoneNavigation(
    onClick: () -> Unit,
    navController: NavController,
) {
    // Unlike the other two destinations, deep links here come from routeSegments rather than
    // routes.
    composable<MultiVehicleSuccessDestination>(
        deepLinks = MultiVehicleSuccessDestination.routeSegments.map { routePattern ->
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(routePattern) }
        }
    ) { switchingSuccessfulDoneContent(navController, onClick, it) }
}

fun NavGraphBuilder.completeDocuments(
    onRequestMediaPermissions: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit,
) {
    composable<CompleteDocumentsDestination>(
        deepLinks = CompleteDocumentsDestination.routes.map { routePattern ->
            navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(routePattern) }
        }
    ) {
        // Decodes this entry's typed route so its vehicle type and registration status can seed
        // the view model.
        val destination = it.toRoute<CompleteDocumentsDestination>()

        // The creation callback runs only when the view model is first created for this entry; a
        // retained instance keeps the arguments it was built with.
        val viewModel = hiltViewModel<CompleteDocumentViewModel, CompleteDocumentViewModel.ViewModelFactory>(
            creationCallback = { factory ->
                factory.create(destination.vehicleType, destination.registrationStatus)
            },
        )

        // Delegated collection, so each new state recomposes the screen; collection pauses when
        // the lifecycle drops below started.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        CompleteDocumentsScreen(
            snackbarHostState = snackbarHostState,
            uiState = uiState,
            eventSink = viewModel.eventSink,
            onRequestMediaPermissions = onRequestMediaPermissions,
            onBackPress = onBackPress,
        )
    }
}
