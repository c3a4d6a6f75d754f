/*
 * Registers the user-account section of the navigation graph and the helpers that move between its
 * screens. Each destination gets a composable, or a bottom sheet for switching vehicles, plus
 * optional deep links built from its route segments through DriverUriBuilder. Each destination's
 * show* function obtains a Hilt view model, collects its uiState with lifecycle awareness, and
 * hands the state, event sink and navigation callbacks to the screen. Leaving the section goes
 * through lambdas supplied by the caller, while moves inside it go through NavController
 * extensions. Most of those extensions skip navigating when the target route is already on top,
 * and log and report navigation exceptions instead of throwing them. One snackbarHostState and one
 * navController are shared by every destination.
 */
package com.valdetia.useraccount.presentation

import analytics.reporting.AnalyticsProvider
import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.valdetia.common.domain.model.VehicleType
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.NonNullableUriNavType
import com.valdetia.common.presentation.navigation.openCustomTab
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetDestinationBuilder
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetNavigator
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetProperties
import com.valdetia.common.presentation.text.UiString
import com.valdetia.useraccount.domain.model.RegistrationStatus
import com.valdetia.useraccount.presentation.presenter.categories.DeliveryCategoriesViewModel
import com.valdetia.useraccount.presentation.presenter.disability.DisabilityViewModel
import com.valdetia.useraccount.presentation.presenter.profile.ProfileViewModel
import com.valdetia.useraccount.presentation.presenter.requeststatus.RequestStatusViewModel
import com.valdetia.useraccount.presentation.presenter.useraccount.UserAccountViewModel
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesUiState
import com.valdetia.useraccount.presentation.presenter.vehicles.VehiclesViewModel
import com.valdetia.useraccount.presentation.presenter.vehicles.information.VehicleInfoViewModel
import com.valdetia.useraccount.presentation.screen.DeliveryCategoriesScreen
import com.valdetia.useraccount.presentation.screen.DisabilityScreen
import com.valdetia.useraccount.presentation.screen.ProfileScreen
import com.valdetia.useraccount.presentation.screen.RequestDetailsScreen
import com.valdetia.useraccount.presentation.screen.RequestStatusScreen
import com.valdetia.useraccount.presentation.screen.SwitchVehicleBottomSheet
import com.valdetia.useraccount.presentation.screen.UserAccountScreen
import com.valdetia.useraccount.presentation.screen.VehicleInformationScreen
import com.valdetia.useraccount.presentation.screen.VehiclesManagementScreen
import kotlin.reflect.typeOf
import app.logging2.DefaultPlugins.instance as Logger
import app.model3.Id
import survey.state.SurveyViewModel2 as RequestDetailsViewModel
import app.useraccount.model.RequestStatusUiModel

/**
 * Forwards each caller lambda to one screen callback without changing it: for example,
 * navigateToHome becomes the account screen's onRatingDetailsClick and navigateToDocuments becomes
 * its onPersonalInfoClick. The order of the composable calls does not affect matching, because
 * each destination is keyed by its route class.
 */
fun NavGraphBuilder.addUserAccountGraph(
    navigateToHome: () -> Unit,
    navigateToWork: () -> Unit,
    navigateToDocuments: () -> Unit,
    navigateToSettings: () -> Unit,
    navigateToRemotePaperWork: (Id, VehicleType) -> Unit,
    navigateToPaperWork: (Id, VehicleType) -> Unit,
    navigateToNationalCode: (nationalCode: String) -> Unit,
    navigateToProfilePhoto: (Id) -> Unit,
    navigateToDashboard: () -> Unit,
    openCustomerSupport: () -> Unit,
    navigateToAccount: () -> Unit,
    navigateToPermissions: () -> Unit,
    snackbarHostState: SnackbarHostState,
    navController: NavController
) {
    // Builds one deep link per route segment, each with its uriPattern built by DriverUriBuilder,
    // so a destination with two segments answers two URIs. An empty segment list maps to an empty
    // list, which registers no deep links.
    val deepLinks = UserAccountDestination.routeSegments.map { navDeepLink {
        setVehicleInfoDeepLink(it, this)
    } }
    // Inside this lambda, `this` is the AnimatedContentScope and `it` is the NavBackStackEntry;
    // both are passed through unchanged.
    composable<UserAccountDestination>(deepLinks = deepLinks) {
        showUserAccountScreen(
            controller = navController,
            onRatingDetailsClick = navigateToHome,
            onRequestStatusClick = navigateToWork,
            onPersonalInfoClick = navigateToDocuments,
            onSwitchVehicleClick = navigateToSettings,
            onBackPress = navigateToDashboard,
            onRequestMediaPermissions = navigateToPermissions,
            snackbarHostState = snackbarHostState,
            scope = this,
            navBackStackEntry = it
        )
    }

    // Registered without deep links, so only an in-app navigate call can open this destination.
    composable<RequestStatusDestination> {
        showRequestStatusScreen(
            controller = navController,
            snackbarHostState = snackbarHostState,
            scope = this,
            navBackStackEntry = it
        )
    }

    // Opened by navigateToRequestEdit, whose arguments are plain strings already resolved against
    // a Context, plus the request's rejection reasons.
    composable<RequestDetailsDestination> {
        showRequestDetailsScreen(
            controller = navController,
            snackbarHostState = snackbarHostState,
            scope = this,
            navBackStackEntry = it
        )
    }

    // The sheet only accepts state changes while this flag is set; the sheet content updates it.
    var shouldDismissSheet = false
    // onConfirmValueChange reads the captured local variable each time it is asked, so the sheet
    // sees the latest value written through showSwitchVehicleSheet. It does not see the value from
    // the moment the properties were built.
    val sheetProperties = BottomSheetProperties(onConfirmValueChange = { shouldDismissSheet })
    // Uses the sheet's aliases rather than routeSegments, and turns each one into a deep link URI
    // the same way as the other destinations.
    val switchVehicleDeepLinks = SwitchVehicleDestination.aliases.map { navDeepLink {
        setSwitchVehicleDeepLink(it, this)
    } }
    // Builds the sheet destination with BottomSheetNavigator taken from the graph's navigator
    // provider. If that navigator is not registered, getNavigator throws an IllegalStateException
    // while the graph is being built. The empty type map means the sheet's route arguments may use
    // only types Navigation handles on its own, such as its Boolean flag.
    destination(
        BottomSheetDestinationBuilder(
            provider.getNavigator(BottomSheetNavigator::class.java),
            SwitchVehicleDestination::class,
            emptyMap(),
            sheetProperties
        ) { navBackStackEntry, _ ->
            showSwitchVehicleSheet(
                controller = navController,
                snackbarHostState = snackbarHostState,
                shouldDismissSheet = { shouldDismissSheet = it },
                navBackStackEntry = navBackStackEntry
            )
        }.apply {
            // The deep links are added inside apply, before destination() receives the builder and
            // builds it. Links added after that call would not be attached.
            switchVehicleDeepLinks.forEach { deepLink(it) }
        }
    )

    // Route segments for vehicles management become deep links through setCustomerSupportDeepLink,
    // which builds the URI in the same way as the other helpers.
    val vehiclesManagementRouteSegments = VehiclesManagementDestination.routeSegments.map { navDeepLink {
        setCustomerSupportDeepLink(it, this)
    } }
    // The customer-support callback is wrapped inside showVehiclesManagementScreen so that an
    // analytics event is reported before it runs.
    composable<VehiclesManagementDestination>(deepLinks = vehiclesManagementRouteSegments) {
        showVehiclesManagementScreen(
            controller = navController,
            onCustomerSupportClick = openCustomerSupport,
            snackbarHostState = snackbarHostState,
            scope = this,
            navBackStackEntry = it
        )
    }

    // Delivery categories can be reached by deep link or by navigateToVehicles from the management
    // screen.
    val deliveryCategoriesDeepLinks = DeliveryCategoriesDestination.routeSegments.map { navDeepLink {
        setVehicleManagementDeepLink(it, this)
    } }
    composable<DeliveryCategoriesDestination>(deepLinks = deliveryCategoriesDeepLinks) {
        showDeliveryCategoriesScreen(
            controller = navController,
            snackbarHostState = snackbarHostState,
            scope = this,
            navBackStackEntry = it
        )
    }

    // Deep links for the profile screen, one per route segment.
    val profileDeepLinks = ProfileDestination.routeSegments.map { navDeepLink {
        setProfileDeepLink(it, this)
    } }
    // The phone-number and disability actions leave this graph through the caller's
    // navigateToNationalCode and navigateToAccount lambdas.
    composable<ProfileDestination>(deepLinks = profileDeepLinks) {
        showProfileScreen(
            controller = navController,
            onProfilePhotoUploadClick = navigateToProfilePhoto,
            snackbarHostState = snackbarHostState,
            onChangePhoneNumberClick = navigateToNationalCode,
            onDisabilityClick = navigateToAccount,
            scope = this,
            navBackStackEntry = it
        )
    }

    // Deep links for the disability screen, one per route segment.
    val disabilityDeepLinks = DisabilityDestination.routeSegments.map { navDeepLink {
        setDisabilityDeepLink(it, this)
    } }
    composable<DisabilityDestination>(deepLinks = disabilityDeepLinks) {
        showDisabilityScreen(
            controller = navController,
            snackbarHostState = snackbarHostState,
            scope = this,
            navBackStackEntry = it
        )
    }

    // The route's vehicleId is of type Id, which Navigation cannot encode by itself. This entry
    // maps it to NonNullableUriNavType so navigate and toRoute can write and read it. The vehicle
    // type travels as a String, so it needs no entry here.
    composable<VehicleInformationDestination>(
        typeMap = mapOf(typeOf<Id>() to NonNullableUriNavType)
    ) {
        showVehicleInfoScreen(
            onNavigateToLorsaLorUpload = navigateToRemotePaperWork,
            onNavigateToCarCardUpload = navigateToPaperWork,
            controller = navController,
            snackbarHostState = snackbarHostState,
            scope = this,
            navBackStackEntry = it
        )
    }
}

private fun NavDeepLinkDslBuilder.setVehicleInfoDeepLink(
    it: String,
    builder: NavDeepLinkDslBuilder
) {
    // Sets the pattern on the receiver builder. The builder parameter is not read.
    uriPattern = DriverUriBuilder.buildDriverUri(it)
}

/**
 * Pushes RegisterVehicleDestination unless the current destination already has that route class.
 * The check compares classes, not arguments: if the user is already on the register screen for one
 * vehicle type, a request for another type is skipped too. A null current destination, meaning an
 * empty back stack, still navigates.
 */
private fun NavController.navigateToVehicleType(vehicleType: VehicleType) {
    val destination = RegisterVehicleDestination(vehicleType = vehicleType)
    val current = currentBackStackEntry?.destination
    // Only IllegalArgumentException and IllegalStateException from navigate are caught; any other
    // exception propagates.
    try {
        if (current == null || !current.hasRoute(RegisterVehicleDestination::class)) {
            navigate(destination, null, null)
        }
    } catch (e: IllegalArgumentException) {
        Logger.debug(throwable = e, message = "Illegal argument during navigation to $destination")
        // The payload stores current.toString(), which is the string "null" when there was no
        // current destination.
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    } catch (e: IllegalStateException) {
        Logger.debug(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    }
}

/**
 * Same guard and error reporting as navigateToVehicleType, applied to
 * CompleteDocumentsDestination. Being on that screen with a different status or vehicle type still
 * counts as already there, so nothing is pushed.
 */
private fun NavController.navigateToRegistrationStatus(
    registrationStatus: RegistrationStatus,
    vehicleType: VehicleType
) {
    val destination = CompleteDocumentsDestination(
        registrationStatus = registrationStatus,
        vehicleType = vehicleType
    )
    val current = currentBackStackEntry?.destination
    try {
        if (current == null || !current.hasRoute(CompleteDocumentsDestination::class)) {
            navigate(destination, null, null)
        }
    } catch (e: IllegalArgumentException) {
        Logger.debug(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    } catch (e: IllegalStateException) {
        Logger.debug(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    }
}

/**
 * Guarded navigation to the vehicle information screen. The vehicle type is sent as the enum
 * constant's name, and showVehicleInfoScreen turns it back into the enum with valueOf.
 */
private fun NavController.navigateToVehicleInfo(
    vehicleId: Id,
    vehicleType: VehicleType,
    isInEditMode: Boolean
) {
    val destination = VehicleInformationDestination(
        vehicleId = vehicleId,
        vehicleType = vehicleType.name,
        isInEditMode = isInEditMode
    )
    val current = currentBackStackEntry?.destination
    try {
        if (current == null || !current.hasRoute(VehicleInformationDestination::class)) {
            navigate(destination, null, null)
        }
    } catch (e: IllegalArgumentException) {
        Logger.debug(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    } catch (e: IllegalStateException) {
        Logger.debug(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    }
}

/**
 * Despite its name, this opens DeliveryCategoriesDestination, using the same duplicate guard and
 * error reporting as the other helpers.
 */
private fun NavController.navigateToVehicles() {
    val destination = DeliveryCategoriesDestination
    val current = currentBackStackEntry?.destination
    try {
        if (current == null || !current.hasRoute(DeliveryCategoriesDestination::class)) {
            navigate(destination, null, null)
        }
    } catch (e: IllegalArgumentException) {
        Logger.debug(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    } catch (e: IllegalStateException) {
        Logger.debug(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    }
}

private fun NavDeepLinkDslBuilder.setVehicleManagementDeepLink(
    pattern: String,
    builder: NavDeepLinkDslBuilder
) {
    // Sets the pattern on the receiver. The builder parameter is not read.
    uriPattern = DriverUriBuilder.buildDriverUri(pattern)
}

/**
 * The account screen receives its flow of one-off events as well as its state. Besides the
 * caller's callbacks, its only move inside this graph is opening vehicles management.
 */
@Composable
private fun showUserAccountScreen(
    controller: NavController,
    onRatingDetailsClick: () -> Unit,
    onRequestStatusClick: () -> Unit,
    onPersonalInfoClick: () -> Unit,
    onSwitchVehicleClick: () -> Unit,
    onBackPress: () -> Unit,
    onRequestMediaPermissions: () -> Unit,
    snackbarHostState: SnackbarHostState,
    scope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
) {
    // Without an explicit owner, hiltViewModel uses the composition's current ViewModelStoreOwner.
    // Inside a navigation composable that owner is the destination's back stack entry.
    val viewModel: UserAccountViewModel = hiltViewModel<UserAccountViewModel>()
    val stateFlowLifecycleAware = viewModel.uiState.collectAsStateWithLifecycle()

    // The flag is looked up on the controller's current entry as read during composition, not on
    // the navBackStackEntry parameter.
    val currentBackStackEntry = controller.currentBackStackEntry
    // getLiveData returns a live data tied to the key even when no value is stored yet. The result
    // is null only when there is no current back stack entry, and in that case no observer is
    // attached.
    val shouldRefreshUserDataFlow = currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("shouldRefreshUserData")

    if (shouldRefreshUserDataFlow != null) {
        // Keyed on the live data, so if a different entry's live data appears, the old observer is
        // removed before the new one is attached.
        DisposableEffect(shouldRefreshUserDataFlow) {
        // Only an explicit true refreshes the account; null and false are ignored. Removing the
        // key afterwards consumes the flag, so it triggers at most one refresh per time it is set.
        val callback = Observer<Boolean> { shouldRefresh ->
            if (shouldRefresh == true) {
                viewModel.refreshUserAccount()
                currentBackStackEntry?.savedStateHandle?.remove<Boolean>("shouldRefreshUserData")
            }
        }

        // observeForever delivers even while the lifecycle is stopped, and it immediately delivers
        // a value that is already stored. The observer must therefore be removed in onDispose, or
        // it would keep the view model reachable and refresh again after the screen is gone.
        shouldRefreshUserDataFlow.observeForever(callback)
        onDispose { shouldRefreshUserDataFlow.removeObserver(callback) }
        }
    }

    // onVehicleManagementClick calls navigateToCustomerSupport, which pushes the vehicles
    // management screen.
    UserAccountScreen(
        uiState = stateFlowLifecycleAware.value,
        uiEffect = viewModel.events,
        eventSink = viewModel.eventSink,
        onRatingDetailsClick = onRatingDetailsClick,
        onRequestStatusClick = onRequestStatusClick,
        onPersonalInfoClick = onPersonalInfoClick,
        onSwitchVehicleClick = onSwitchVehicleClick,
        onVehicleManagementClick = { controller.navigateToCustomerSupport() },
        onBackPress = onBackPress,
        onRequestMediaPermissions = onRequestMediaPermissions,
        snackbarHostState = snackbarHostState
    )
}

/**
 * Unlike the guarded helpers, this pushes VehiclesManagementDestination every time it is called
 * and lets exceptions from navigate propagate.
 */
private fun NavController.navigateToCustomerSupport() {
    navigate(VehiclesManagementDestination)
}

@Composable
private fun showDeliveryCategoriesScreen(
    controller: NavController,
    snackbarHostState: SnackbarHostState,
    scope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
) {
    // Back simply pops the stack; the screen itself adds no navigation.
    val viewModel: DeliveryCategoriesViewModel = hiltViewModel<DeliveryCategoriesViewModel>()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    DeliveryCategoriesScreen(
        uiState = uiState.value,
        eventSink = viewModel.eventSink,
        onBackPress = { controller.popBackStack() },
        snackbarHostState = snackbarHostState
    )
}

private fun NavDeepLinkDslBuilder.setProfileDeepLink(
    pattern: String,
    builder: NavDeepLinkDslBuilder
) {
    // Sets the pattern on the receiver. The builder parameter is not read.
    uriPattern = DriverUriBuilder.buildDriverUri(pattern)
}

/**
 * Starts three observers beside the screen. The refresh and success-message observers get the
 * current back stack entry, and the photo-upload observer gets the upload callback.
 */
@Composable
private fun showProfileScreen(
    controller: NavController,
    onProfilePhotoUploadClick: (Id) -> Unit,
    snackbarHostState: SnackbarHostState,
    onChangePhoneNumberClick: (nationalCode: String) -> Unit,
    onDisabilityClick: () -> Unit,
    scope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
) {
    val viewModel: ProfileViewModel = hiltViewModel<ProfileViewModel>()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Read on every composition. When the current entry changes, both effects keyed on it cancel
    // their coroutines and relaunch with the new entry.
    val navBackStackEntries = controller.currentBackStackEntry
    LaunchedEffect(navBackStackEntries) {
        RefreshProfileObserver(
            backStackEntry = navBackStackEntries,
            viewModel = viewModel,
        ).observe()
    }

    LaunchedEffect(navBackStackEntries) {
        SuccessMessageObserver(
            backStackEntry = navBackStackEntries,
            viewModel = viewModel,
        ).observe()
    }

    // Keyed on Unit, so this runs once each time the screen enters composition. It keeps the
    // upload callback from that first composition even if a later one passes a different lambda.
    LaunchedEffect(Unit) {
        PhotoUploadObserver(viewModel, onProfilePhotoUploadClick).observe()
    }

    // The office-addresses click parses a fixed URI and opens it in a custom tab with the Context
    // captured during composition.
    ProfileScreen(
        uiState = uiState.value,
        snackbarHostState = snackbarHostState,
        eventSink = viewModel.eventSink,
        clickOnChangePhoneNumber = { nationalCode ->
            onChangePhoneNumberClick(nationalCode)
        },
        clickOnDisability = { onDisabilityClick() },
        onBackPress = { controller.popBackStack() },
        onOfficeAddressesClick = {
            Uri.parse("https://club.driver.example/offices/?utm_source=Driversclub&utm_medium=app&utm_campaign=profile_management")
                .openCustomTab(context)
        }
    )
}

private fun NavDeepLinkDslBuilder.setDisabilityDeepLink(
    pattern: String,
    builder: NavDeepLinkDslBuilder
) {
    // Sets the pattern on the receiver. The builder parameter is not read.
    uriPattern = DriverUriBuilder.buildDriverUri(pattern)
}

@Composable
private fun showDisabilityScreen(
    controller: NavController,
    snackbarHostState: SnackbarHostState,
    scope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
) {
    val viewModel: DisabilityViewModel = hiltViewModel<DisabilityViewModel>()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    LaunchedEffect(Unit) {
        // The observer receives the controller as well as the view model. It starts once per entry
        // into composition and is cancelled when the screen leaves it.
        DisabilityStatusObserver(viewModel, controller).observe()
    }

    DisabilityScreen(
        onBackPress = { controller.popBackStack() },
        uiState = uiState.value,
        eventSink = viewModel.eventSink,
        snackbarHostState = snackbarHostState
    )
}

@Composable
private fun showVehicleInfoScreen(
    onNavigateToLorsaLorUpload: (Id, VehicleType) -> Unit,
    onNavigateToCarCardUpload: (Id, VehicleType) -> Unit,
    controller: NavController,
    snackbarHostState: SnackbarHostState,
    scope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
) {
    // Decodes the route arguments from the entry, relying on the Id type mapping registered for
    // this destination.
    val navArgs = navBackStackEntry.toRoute<VehicleInformationDestination>()
    // valueOf accepts exactly the constant name that navigateToVehicleInfo writes. Any other
    // string makes it throw an IllegalArgumentException while composing.
    val vehicleType = VehicleType.valueOf(navArgs.vehicleType)
    // Uses assisted injection: the factory receives the decoded arguments. The callback runs only
    // when the entry has no VehicleInfoViewModel yet; later recompositions get the existing
    // instance and ignore any new arguments.
    val viewModel = hiltViewModel<VehicleInfoViewModel, VehicleInfoViewModel.Factory>(
        creationCallback = { factory ->
            factory.create(
                vehicleId = navArgs.vehicleId,
                vehicleType = vehicleType,
                isInEditMode = navArgs.isInEditMode
            )
        }
    )
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    LaunchedEffect(Unit) {
        // Passes both upload callbacks and the parsed vehicle type, so the observer can call
        // either upload path with the same type the screen was opened with.
        VehicleInfoEventObserver(viewModel, onNavigateToLorsaLorUpload, vehicleType, onNavigateToCarCardUpload).observe()
    }

    VehicleInformationScreen(
        uiState = uiState.value,
        eventSink = viewModel.eventSink,
        onBackPress = { controller.popBackStack() },
        snackbarHostState = snackbarHostState
    )
}

@Composable
private fun showRequestStatusScreen(
    controller: NavController,
    snackbarHostState: SnackbarHostState,
    scope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
) {
    val viewModel: RequestStatusViewModel = hiltViewModel<RequestStatusViewModel>()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Captured so that clicking a request can resolve its UiString fields to plain text.
    val context = LocalContext.current

    RequestStatusScreen(
        uiState = uiState.value,
        eventSink = viewModel.eventSink,
        onBackPress = { controller.popBackStack() },
        onRequestClick = { request ->
            controller.navigateToRequestEdit(request = request, context = context)
        },
        snackbarHostState = snackbarHostState
    )
}

/**
 * Resolves the title, description and date to strings at click time, because the route stores text
 * and cannot resolve it later. Text already stored on the back stack is not re-resolved if the
 * configuration changes. This navigation is unguarded: each click pushes a new entry.
 */
private fun NavController.navigateToRequestEdit(request: RequestStatusUiModel, context: Context) {
    navigate(
        route = RequestDetailsDestination(
            title = UiString.ofFormat(
                Strings.label_request_edit_title_format,
                request.title
            ).resolve(context),
            description = request.description.resolve(context),
            dateTime = request.dateTime.resolve(context),
            rejectionReasons = request.rejectionReasons
        )
    )
}

@Composable
private fun showRequestDetailsScreen(
    controller: NavController,
    snackbarHostState: SnackbarHostState,
    scope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
) {
    // The same arguments built by navigateToRequestEdit, decoded back from the entry.
    val navArgs = navBackStackEntry.toRoute<RequestDetailsDestination>()
    val viewModel: RequestDetailsViewModel = hiltViewModel<RequestDetailsViewModel>()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Relaunched only when the decoded arguments compare unequal to the previous key, so
    // recomposition alone does not repeat the call.
    LaunchedEffect(navArgs) {
        showBikerProfileRejection(
            viewModel,
            navArgs
        )
    }

    RequestDetailsScreen(
        uiState = uiState.value,
        eventSink = viewModel.eventSink,
        onBackPress = { controller.popBackStack() },
        snackbarHostState = snackbarHostState
    )
}

private fun NavDeepLinkDslBuilder.setSwitchVehicleDeepLink(
    it: String,
    builder: NavDeepLinkDslBuilder
) {
    // Sets the pattern on the receiver. The builder parameter is not read.
    uriPattern = DriverUriBuilder.buildDriverUri(it)
}

/**
 * Hosts the switch-vehicle sheet. The shouldDismissSheet callback writes the flag that the sheet
 * properties read when they decide whether to accept a state change.
 */
@Composable
private fun showSwitchVehicleSheet(
    controller: NavController,
    snackbarHostState: SnackbarHostState,
    shouldDismissSheet: (Boolean) -> Unit,
    navBackStackEntry: NavBackStackEntry,
) {
    // isShowingVehicleManagementLink comes from the route and controls whether the sheet shows its
    // register-new-vehicle entry.
    val routeArgs = navBackStackEntry.toRoute<SwitchVehicleDestination>()
    // Scoped explicitly to the sheet's own back stack entry. This instance lives as long as that
    // entry and is separate from the VehiclesViewModel that the management screen gets from its
    // own entry.
    val viewModel: VehiclesViewModel = hiltViewModel<VehiclesViewModel>(navBackStackEntry)
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so onSheetDismissed runs exactly once, whenever the sheet content leaves
    // composition, however that happens.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.onSheetDismissed()
        }
    }

    // updateClosableValue stores the inverse of what the content reports. If the content passes
    // true, the flag becomes false and the sheet refuses state changes; if it passes false, the
    // flag becomes true and the sheet may change state again.
    SwitchVehicleBottomSheet(
        uiState = uiState.value,
        eventSink = viewModel.eventSink,
        onDismiss = { controller.popBackStack() },
        onVehicleListClick = { controller.navigateToVehicleSupport() },
        updateClosableValue = { shouldDismissSheet(!it) },
        snackbarHostState = snackbarHostState,
        showRegisterNewVehicle = routeArgs.isShowingVehicleManagementLink
    )
}

/**
 * Guarded navigation to vehicles management, with the same duplicate check and error reporting as
 * the other helpers. The sheet uses it for its vehicle-list link.
 */
private fun NavController.navigateToVehicleSupport() {
    val destination = VehiclesManagementDestination
    val current = currentBackStackEntry?.destination
    try {
        if (current == null || !current.hasRoute(VehiclesManagementDestination::class)) {
            navigate(destination, null, null)
        }
    } catch (e: IllegalArgumentException) {
        Logger.debug(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    } catch (e: IllegalStateException) {
        Logger.debug(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    }
}

private fun NavDeepLinkDslBuilder.setCustomerSupportDeepLink(
    it: String,
    builder: NavDeepLinkDslBuilder
) {
    // Sets the pattern on the receiver. The builder parameter is not read.
    uriPattern = DriverUriBuilder.buildDriverUri(it)
}

/**
 * Links the management screen to every vehicle flow: support, switching, registering, completing
 * documents, viewing a registered vehicle and delivery categories. Every route except support
 * stays inside this graph through a guarded helper.
 */
@Composable
private fun showVehiclesManagementScreen(
    controller: NavController,
    onCustomerSupportClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    scope: AnimatedContentScope,
    navBackStackEntry: NavBackStackEntry,
) {
    // Scoped to this screen's entry, so it is a different instance from the one the switch sheet
    // creates on its own entry.
    val viewModel: VehiclesViewModel = hiltViewModel<VehiclesViewModel>()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // The support click reports an analytics event before calling the caller's callback. The
    // payload reads uiState at click time and falls back to an empty string when there is no
    // current vehicle or it has no type.
    VehiclesManagementScreen(
        uiState = uiState.value,
        eventSink = viewModel.eventSink,
        onBackPress = { controller.popBackStack() },
        onCustomerSupportClick = {
            AnalyticsProvider.get().reportEvent(
                nameBuilder = {
                    of("multi-vehicle", "switch ban")
                        .plus("call support")
                },
                payloadBuilder = {
                    putString(
                        "current vehicle",
                        uiState.value.currentVehicle?.type?.name.orEmpty()
                    )
                }
            )
            onCustomerSupportClick()
        },
        onVehicleSwitchClick = {
            controller.navigateToSwitchVehicle(uiState = uiState)
        },
        onVehiclesActionClick = { vehicleType ->
            controller.navigateToVehicleType(vehicleType = vehicleType)
        },
        onCompleteDocuments = { status, type ->
            controller.navigateToRegistrationStatus(
                registrationStatus = status,
                vehicleType = type
            )
        },
        onRegisteredVehicleClick = { vehicleId, vehicleType, isInEditMode ->
            controller.navigateToVehicleInfo(
                vehicleId = vehicleId,
                vehicleType = vehicleType,
                isInEditMode = isInEditMode
            )
        },
        onMainDeliveryCategoryClick = {
            controller.navigateToVehicles()
        },
        snackbarHostState = snackbarHostState
    )
}

/**
 * Always opens the sheet with isShowingVehicleManagementLink set to false, so the sheet hides its
 * register-new-vehicle entry. The uiState parameter is used only for the analytics payload.
 */
private fun NavController.navigateToSwitchVehicle(uiState: State<VehiclesUiState>) {
    val destination = SwitchVehicleDestination(isShowingVehicleManagementLink = false)
    val current = currentBackStackEntry?.destination
    try {
        if (current == null || !current.hasRoute(SwitchVehicleDestination::class)) {
            navigate(destination, null, null)
        }
    } catch (e: IllegalArgumentException) {
        Logger.debug(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    } catch (e: IllegalStateException) {
        Logger.debug(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
            payloadBuilder = {
                putString("error", e.toString())
                putString("destination", destination.toString())
                putString("current destination", current.toString())
            }
        )
    }
    // Reported after the try block whatever its outcome: the navigation happened, was skipped
    // because the sheet was already on top, or failed and was reported. The vehicle name is read
    // from uiState at call time, with an empty string when there is none.
    AnalyticsProvider.get().reportEvent(
        nameBuilder = {
            of("multi-vehicle", "attempt switch")
        },
        payloadBuilder = {
            putString(
                "current vehicle",
                uiState.value.currentVehicle?.type?.name.orEmpty()
            )
        }
    )
}
