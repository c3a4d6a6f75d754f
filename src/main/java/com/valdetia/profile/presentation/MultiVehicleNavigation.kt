/*
 * Builds the multi-vehicle navigation graph with five destinations: a vehicle list screen, a
 * switch-vehicle sheet, a switching-success screen, a register-vehicle sheet and a
 * complete-documents screen. multiVehicleGraph registers all five and turns their callbacks into
 * NavController calls, so the destination builders never touch navigation directly. Forward moves
 * go through private helpers. Each helper skips the move when its target route is already current,
 * and turns the two caught navigation exceptions into a log line plus an analytics event. The
 * switch sheet and success screen reuse the VehiclesViewModel scoped to the list entry, so a
 * VehicleListRoute entry must be on the back stack before either opens.
 */
package com.valdetia.profile.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.valdetia.common.presentation.navigation.DeepLinks
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetDestinationOptions
import com.valdetia.common.presentation.navigation.bottomsheet.bottomSheet
import com.valdetia.profile.domain.model.RegistrationStatus
import com.valdetia.profile.domain.model.Type
import com.valdetia.profile.presentation.presenter.completedocument.CompleteDocumentViewModel
import com.valdetia.profile.presentation.presenter.registervehicle.RegisterVehicleViewModel
import com.valdetia.profile.presentation.presenter.vehicles.VehiclesViewModel
import com.valdetia.profile.presentation.screen.CompleteDocumentsScreen
import com.valdetia.profile.presentation.screen.RegisterVehicleBottomSheet
import com.valdetia.profile.presentation.screen.SwitchVehicleBottomSheet
import com.valdetia.profile.presentation.screen.VehiclesListScreen
import routes.SwitchVehicleSheetRoute
import routes.VehicleListRoute
import routes.SwitchingSuccessfulRoute
import switching.SwitchingSuccessfulScreen
import analytics.reporting.AnalyticsProvider
import app.logging2.Logger
import results.NavResultHelper

/**
 * Both sheets' and the documents screen's media-permission requests go to one callback. The list
 * and the documents screen share one SnackbarHostState, so messages from either land in the same
 * host.
 */
fun NavGraphBuilder.multiVehicleGraph(
    onRequestMediaPermissions: () -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    navController: NavController
) {
    // The register and documents callbacks pass their arguments straight into typed routes, so the
    // vehicle type picked on the list becomes the route argument that toRoute reads back in the
    // destination builders.
    multiVehicleList(
        onCallCustomerSupportClick = onCallCustomerSupportClick,
        onBackPress = { navController.navigateUp() },
        onVehicleSwitchClick = { navController.navigateToSwitchVehicleSheet() },
        onRegisterVehicleClick = { navController.navigateToRegisterVehicleSheet(it) },
        onCompleteDocuments = { registrationStatus, vehicleType ->
            navController.navigateToCompleteDocuments(registrationStatus, vehicleType)
        },
        snackbarHostState = snackbarHostState
    )
    switchVehicleBottomSheet(
        navController = navController,
        onSwitchingDone = { navController.navigateToSuccessfulScreen() },
        onDismiss = { navController.navigateUp() },
    )
    // Done on the success screen only navigates up, returning to whatever entry sits below it on
    // the back stack.
    switchingSuccessfulDoneNavigation(
        onClick = { navController.navigateUp() },
        navController = navController,
    )
    // Dismissing the register sheet and pressing back on the documents screen both only set the
    // REFRESH_VEHICLES result here; what follows from it is up to NavResultHelper and whoever
    // reads that key.
    registerVehicleBottomSheet(
        onRequestMediaPermissions = onRequestMediaPermissions,
        onDismiss = { navController.notifyVehiclesRefreshedFromSheet() }
    )
    completeDocuments(
        onRequestMediaPermissions = onRequestMediaPermissions,
        snackbarHostState = snackbarHostState,
        onBackPress = { navController.notifyVehiclesRefreshed() }
    )
}

/**
 * Opens the switch sheet unless it is already the current destination, which keeps a repeated tap
 * from stacking a second sheet. A null current entry still navigates.
 */
private fun NavController.navigateToSwitchVehicleSheet() {
    val targetRoute = SwitchVehicleSheetRoute
    // Read before navigating, so the analytics event reports where the move started rather than
    // where it ended.
    val currentRoute = currentBackStackEntry?.destination
    try {
        if (currentRoute == null || !currentRoute.hasRoute(SwitchVehicleSheetRoute::class)) {
            navigate(targetRoute)
        }
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException and IllegalStateException are caught; any other exception
        // type still propagates to the caller.
        Logger.d(
            exception = e,
            message = "Illegal argument during navigation to $targetRoute"
        )
        // The report carries the message, exception type, target and starting route; a missing
        // starting destination is sent as an empty string rather than null.
        AnalyticsProvider.get().reportEvent("navigation error") {
            param("error", e.message)
            param("exception type", "IllegalArgumentException")
            param("target route", targetRoute.toString())
            param("current route", currentRoute?.toString().orEmpty())
        }
    } catch (e: IllegalStateException) {
        // Same handling as above, with the exception type recorded so the two failures can be told
        // apart in analytics.
        Logger.d(
            exception = e,
            message = "Illegal state during navigation to $targetRoute"
        )
        AnalyticsProvider.get().reportEvent("navigation error") {
            param("error", e.message)
            param("exception type", "IllegalStateException")
            param("target route", targetRoute.toString())
            param("current route", currentRoute?.toString().orEmpty())
        }
    }

}

/**
 * Same guard as the switch sheet, but the route carries the vehicle type. Because hasRoute checks
 * only the route class, a register sheet already on top blocks a second one even for a different
 * vehicle type.
 */
private fun NavController.navigateToRegisterVehicleSheet(vehicleType: Type) {
    val targetRoute = RegisterVehicleSheetRoute(vehicleType = vehicleType)
    val currentRoute = currentBackStackEntry?.destination
    try {
        if (currentRoute == null || !currentRoute.hasRoute(RegisterVehicleSheetRoute::class)) {
            navigate(targetRoute)
        }
    } catch (e: IllegalArgumentException) {
        Logger.d(
            exception = e,
            message = "Illegal argument during navigation to $targetRoute"
        )
        AnalyticsProvider.get().reportEvent("navigation error") {
            param("error", e.message)
            param("exception type", "IllegalArgumentException")
            param("target route", targetRoute.toString())
            param("current route", currentRoute?.toString().orEmpty())
        }
    } catch (e: IllegalStateException) {
        Logger.d(
            exception = e,
            message = "Illegal state during navigation to $targetRoute"
        )
        AnalyticsProvider.get().reportEvent("navigation error") {
            param("error", e.message)
            param("exception type", "IllegalStateException")
            param("target route", targetRoute.toString())
            param("current route", currentRoute?.toString().orEmpty())
        }
    }
}

/**
 * Both arguments go into the route. As above, an open documents screen on top blocks another
 * navigation to it whatever its arguments.
 */
private fun NavController.navigateToCompleteDocuments(
    registrationStatus: RegistrationStatus,
    vehicleType: Type
) {
    val targetRoute = CompleteDocumentsRoute(
        registrationStatus = registrationStatus,
        vehicleType = vehicleType
    )
    val currentRoute = currentBackStackEntry?.destination
    try {
        if (currentRoute == null || !currentRoute.hasRoute(CompleteDocumentsRoute::class)) {
            navigate(targetRoute)
        }
    } catch (e: IllegalArgumentException) {
        Logger.d(
            exception = e,
            message = "Illegal argument during navigation to $targetRoute"
        )
        AnalyticsProvider.get().reportEvent("navigation error") {
            param("error", e.message)
            param("exception type", "IllegalArgumentException")
            param("target route", targetRoute.toString())
            param("current route", currentRoute?.toString().orEmpty())
        }
    } catch (e: IllegalStateException) {
        Logger.d(
            exception = e,
            message = "Illegal state during navigation to $targetRoute"
        )
        AnalyticsProvider.get().reportEvent("navigation error") {
            param("error", e.message)
            param("exception type", "IllegalStateException")
            param("target route", targetRoute.toString())
            param("current route", currentRoute?.toString().orEmpty())
        }
    }
}

/**
 * The hasRoute check looks only at the current destination, so the success screen can still be
 * pushed when another destination sits above an earlier copy of it.
 */
private fun NavController.navigateToSuccessfulScreen() {
    val targetRoute = SwitchingSuccessfulRoute
    val currentRoute = currentBackStackEntry?.destination
    try {
        if (currentRoute == null || !currentRoute.hasRoute(SwitchingSuccessfulRoute::class)) {
            navigate(targetRoute)
        }
    } catch (e: IllegalArgumentException) {
        Logger.d(
            exception = e,
            message = "Illegal argument during navigation to $targetRoute"
        )
        AnalyticsProvider.get().reportEvent("navigation error") {
            param("error", e.message)
            param("exception type", "IllegalArgumentException")
            param("target route", targetRoute.toString())
            param("current route", currentRoute?.toString().orEmpty())
        }
    } catch (e: IllegalStateException) {
        Logger.d(
            exception = e,
            message = "Illegal state during navigation to $targetRoute"
        )
        AnalyticsProvider.get().reportEvent("navigation error") {
            param("error", e.message)
            param("exception type", "IllegalStateException")
            param("target route", targetRoute.toString())
            param("current route", currentRoute?.toString().orEmpty())
        }
    }
}

/**
 * Both helpers store the same value under the same key, so a reader of REFRESH_VEHICLES cannot
 * tell whether it came from the documents screen or the register sheet.
 */
private fun NavController.notifyVehiclesRefreshed() {
    NavResultHelper.setResult(this, true, "REFRESH_VEHICLES")
}

private fun NavController.notifyVehiclesRefreshedFromSheet() {
    NavResultHelper.setResult(this, true, "REFRESH_VEHICLES")
}


/**
 * Registers the vehicle list destination, reachable by its route or by any
 * VehicleListRoute.deepLinks pattern. Its VehiclesViewModel is scoped to this entry, and that is
 * the entry the switch sheet and success screen look up to share state.
 */
fun NavGraphBuilder.multiVehicleList(
    onCallCustomerSupportClick: () -> Unit,
    onBackPress: () -> Unit,
    onVehicleSwitchClick: () -> Unit,
    onRegisterVehicleClick: (Type) -> Unit,
    onCompleteDocuments: (RegistrationStatus, Type) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    composable<VehicleListRoute>(
        deepLinks = VehicleListRoute.deepLinks.map { uri ->
            navDeepLink { uriPattern = DeepLinks.pattern(uri) }
        },
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null
    ) { _ ->
        val viewModel = hiltViewModel<VehiclesViewModel>()
        // The by delegate means every read of uiState, including those inside the click lambdas
        // below, sees the latest collected value at the moment of the click.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        VehiclesListScreen(
            uiState = uiState,
            eventSink = viewModel.eventSink,
            onCallCustomerSupportClick = {
                AnalyticsProvider.get().reportEvent({
                    // Support is reported before the callback runs; an absent current vehicle or
                    // type is sent as an empty string.
                    event("multi-vehicle", "switch ban").withLabel("call support")
                }) {
                    param("current vehicle", uiState.currentVehicle?.type?.name.orEmpty())
                }
                onCallCustomerSupportClick()
            },
            onBackClick = onBackPress,
            onVehicleSwitchClick = {
                onVehicleSwitchClick()
                AnalyticsProvider.get().reportEvent({
                    // Here navigation is requested first and the event reported after. The event
                    // is therefore sent even when the guard skips the move or a caught navigation
                    // exception stops it.
                    event("multi-vehicle", "attempt switch")
                }) {
                    param("current vehicle", uiState.currentVehicle?.type?.name.orEmpty())
                }
            },
            onRegisterVehicleClick = { onRegisterVehicleClick(it) },
            onCompleteDocuments = { registrationStatus, vehicleType ->
                onCompleteDocuments(registrationStatus, vehicleType)
            },
            snackbarHostState = snackbarHostState
        )
    }
}


/**
 * Registers the switch sheet. isUserClick is created once per graph build and captured by both the
 * options lambda and setIsUserClick, so every entry of this sheet reads and writes the same
 * variable.
 */
fun NavGraphBuilder.switchVehicleBottomSheet(
    navController: NavController,
    onSwitchingDone: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Lets the sheet change its state only while the flag is set from the sheet content.
    var isUserClick = false
    // The options lambda reads isUserClick on each call instead of copying it, so writes from the
    // sheet content are seen at once.
    bottomSheet<SwitchVehicleSheetRoute>(
        options = BottomSheetDestinationOptions({ isUserClick }),
        deepLinks = SwitchVehicleSheetRoute.deepLinks.map { uri ->
            navDeepLink { uriPattern = DeepLinks.pattern(uri) }
        }
    ) { _, _ ->
        val parentEntry = remember {
            // getBackStackEntry throws IllegalArgumentException when no VehicleListRoute entry is
            // on the back stack. remember limits the lookup to the first composition of this
            // sheet.
            navController.getBackStackEntry(VehicleListRoute)
        }
        // Passing the list entry as owner returns the list's VehiclesViewModel instead of creating
        // one for the sheet, so a switch made here shows up in the list's uiState.
        val viewModel: VehiclesViewModel = hiltViewModel(parentEntry)
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // setIsUserClick stores the inverse of its argument: passing true sets isUserClick to
        // false, and passing false sets it to true.
        SwitchVehicleBottomSheet(
            uiState = uiState,
            eventSink = viewModel.eventSink,
            onSwitchingDone = onSwitchingDone,
            onDismiss = onDismiss,
            setIsUserClick = { isUserClick = !it }
        )
    }
}

/**
 * The success screen reads only the current vehicle's type from the shared list ViewModel; a null
 * current vehicle passes null to the screen.
 */
fun NavGraphBuilder.switchingSuccessfulDoneNavigation(
    onClick: () -> Unit,
    navController: NavController
) {
    composable<SwitchingSuccessfulRoute>(
        deepLinks = SwitchingSuccessfulRoute.deepLinks.map { uri ->
            navDeepLink { uriPattern = DeepLinks.pattern(uri) }
        },
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null
    ) {
        // Same owner lookup as the switch sheet, so the same back-stack precondition holds here.
        val parentEntry = remember {
            navController.getBackStackEntry(VehicleListRoute)
        }
        val viewModel: VehiclesViewModel = hiltViewModel(parentEntry)
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        SwitchingSuccessfulScreen(
            currentVehicleType = uiState.currentVehicle?.type,
            eventSink = viewModel.eventSink,
            onClick = onClick
        )
    }
}

/**
 * Registers the register sheet with default sheet options. The vehicle type comes from the route
 * arguments, and no list entry lookup is made.
 */
fun NavGraphBuilder.registerVehicleBottomSheet(
    onRequestMediaPermissions: () -> Unit,
    onDismiss: () -> Unit,
) {
    bottomSheet<RegisterVehicleSheetRoute>(
        options = BottomSheetDestinationOptions(),
        deepLinks = RegisterVehicleSheetRoute.deepLinks.map { uri ->
            navDeepLink { uriPattern = DeepLinks.pattern(uri) }
        }
    ) { backStackEntry, _ ->
        val route = backStackEntry.toRoute<RegisterVehicleSheetRoute>()
        // The assisted factory receives the decoded vehicle type. The ViewModel is scoped to this
        // sheet's own back-stack entry, so each opening gets its own instance.
        val viewModel: RegisterVehicleViewModel =
            hiltViewModel<RegisterVehicleViewModel, RegisterVehicleViewModel.Factory> { factory ->
                factory.create(route.vehicleType)
            }
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        RegisterVehicleBottomSheet(
            uiState = uiState,
            eventSink = viewModel.eventSink,
            onDismiss = onDismiss,
            onRequestMediaPermissions = onRequestMediaPermissions,
        )
    }
}

/**
 * Registers the documents screen. Its back press runs onBackPress, which in multiVehicleGraph only
 * sets the refresh result.
 */
fun NavGraphBuilder.completeDocuments(
    onRequestMediaPermissions: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit
) {
    composable<CompleteDocumentsRoute>(
        deepLinks = CompleteDocumentsRoute.deepLinks.map { uri ->
            navDeepLink { uriPattern = DeepLinks.pattern(uri) }
        },
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null
    ) { backStackEntry ->
        val route = backStackEntry.toRoute<CompleteDocumentsRoute>()
        // The factory gets both route arguments by name, so their order in create does not matter
        // here.
        val viewModel: CompleteDocumentViewModel =
            hiltViewModel<CompleteDocumentViewModel, CompleteDocumentViewModel.Factory> { factory ->
                factory.create(
                    vehicleType = route.vehicleType,
                    registrationStatus = route.registrationStatus
                )
            }
        // Kept as a State and read through value, which yields the same latest value as the by
        // delegate used by the other destinations.
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        CompleteDocumentsScreen(
            snackbarHostState = snackbarHostState,
            state = state.value,
            eventSink = viewModel.eventSink,
            onRequestMediaPermissions = onRequestMediaPermissions,
            onBackPress = onBackPress
        )
    }
}
