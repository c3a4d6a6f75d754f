/*
 * Registers every screen and nested graph of the main navigation host on a NavGraphBuilder, and
 * wires each screen's callbacks to the NavHostController extension helpers defined after it. Each
 * callback does one of three things: it sends a MainAction through eventSink, it hands on one of
 * the host-supplied lambdas, or it moves the controller. The same navController, mapState and
 * snackbarHostState instances are shared by most graphs. Startup runs from splash into
 * handleRemoteConfig, which opens the dashboard and drops the splash. Another path goes from
 * splash into authentication, and after login resetAfterLogin returns to splash.
 */
package com.valdetia.biker.presentation.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navOptions

import com.valdetia.biker.presentation.MainAction
import com.valdetia.biker.presentation.dashboard.DashboardDestination
import com.valdetia.biker.presentation.dashboard.dashboardScreen
import com.valdetia.biker.presentation.dashboard.popBackStackOrNavigateToDashboard
import com.valdetia.common.presentation.navigation.navigateSafely
import com.valdetia.connectivitytroubleshoot.presentation.ConnectivityTroubleshootDestination
import com.valdetia.connectivitytroubleshoot.presentation.addConnectivityTroubleshootDestinations
import com.valdetia.delivery.details.presentation.DeliveryDetailsDestination
import com.valdetia.incentive.map.presentation.screen.addIncentiveMapDestination
import com.valdetia.incentive.presentation.screen.addIncentivesDestination
import com.valdetia.loyalty.presentation.ui.LoyaltyGraphDestination
import com.valdetia.loyalty.presentation.ui.ReceiveRewardDestination
import com.valdetia.loyalty.presentation.ui.loyaltyGraph
import com.valdetia.media.capture.camera.models.CameraArgs
import com.valdetia.media.capture.camera.models.mediaType
import com.valdetia.permissionmanager.presentation.permissionRequestScreen
import com.valdetia.permissionmanager.presentation.requestMediaPermissions as navigateToRequiredMediaPermissions
import com.valdetia.selfdeclaration.presentation.selfDeclarationScreen
import com.valdetia.splash.presenter.SplashScreenDestination
import com.valdetia.splash.presenter.navigateSafely as navigateToSplash
import com.valdetia.splash.presenter.popSplashBackStack
import com.valdetia.splash.presenter.splashScreen
import com.valdetia.survey.presentation.addSurveyScreen
import com.valdetia.useraccount.presentation.UserAccountDestination
import com.valdetia.useraccount.presentation.multiVehicleGraph
import com.valdetia.wallet.presentation.addWalletGraph

import aboutus.navigation.AboutUsRoute as AboutUsDestination
import aboutus.navigation.aboutUsScreen
import app.navigation.login.addAuthenticationGraph
import app.navigation.login.navigateToAuthentication
import app.navigation.login.popAuthenticationBackStack
import app.capture.CaptureCameraDestination
import app.capture.captureCameraScreen
import app.inbox.addInboxDestination
import app.map.content.MapOverlayState
import app.menu.appMenuScreen
import app.model3.Id
import app.sample.navigateToQualityControl
import app.sample.qualityControlGraph
import remoteconfig.RemoteConfig
import session.SessionDestination
import settings.AppSettingsDestination

/**
 * Must be called inside a NavHost builder. requestFocusScope is a plain Boolean parameter, so
 * every lambda below captures the value given when this graph was built, not a live flag.
 */
fun NavGraphBuilder.mainGraph(
    eventSink: (MainAction) -> Unit,
    onExitApplicationRequired: () -> Unit,
    onRestartApplicationRequired: () -> Unit,
    onLogoutRequired: () -> Unit,
    navigateToCallCustomerSupport: () -> Unit,
    requestFocusScope: Boolean,
    navController: NavHostController,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
) {
    // The three splash callbacks are passed by position: loaded remote config, then the reset to
    // authentication, then the session screen. Reordering these lambdas changes which splash
    // outcome leads where.
    splashScreen({ remoteConfig ->
        navController.handleRemoteConfig(eventSink, remoteConfig)
    }, {
        navController.resetToSplash()
    }, {
        navController.navigateToSession()
    }, onExitApplicationRequired, snackbarHostState = snackbarHostState)

    // Which screen each menu entry opens is decided by the helper body, not by its name. For
    // example, the about-us click calls navigateToBikerOrders, which opens AboutUsDestination, and
    // the settings click opens AppSettingsDestination.
    appMenuScreen(onAboutUsClick = {
        navController.navigateToBikerOrders()
    }, onConnectivityTroubleshootClick = {
        navController.navigateToConnectivityTroubleshoot()
    }, onSettingsClick = {
        navController.navigateToBikerSection()
    }, onNavigateToSupport = {
        navController.navigateToDeliveryStatus(requestFocusScope)
    }, onLoyaltyClick = {
        navController.navigateToLoyaltyProgram()
    }, onBackPress = {
        navController.openDashboardFromDeepLink()
    }, onProfileClick = {
        navController.navigateToUserAccount()
    }, snackbarHostState = snackbarHostState)

    // The graph also receives navController for its own inner moves. Only back and detail are
    // routed here; back goes through popBackStackOrNavigateToDashboard and detail opens
    // ReceiveRewardDestination.
    loyaltyGraph(
        snackbarHostState = snackbarHostState,
        onBackButtonPressed = {
            navController.navigateToLoyaltyRoot()
        },
        onNavigateToDetail = {
            navController.navigateToLoyaltyDetail()
        },
        onMakeCallToCustomerService = navigateToCallCustomerSupport,
        navController = navController,
    )

    // Back leaves about-us through popBackStackOrNavigateToDashboard.
    aboutUsScreen(
        onBackPress = {
            navController.navigateToHomeSection()
        },
    )

    // Both the back button and the map action lead to the same popBackStackOrNavigateToDashboard
    // call.
    selfDeclarationScreen(onBackButtonPressed = {
        navController.navigateToSelfDeclaration()
    }, mapOverlayState = mapState, showBikerMapScreen = {
        navController.navigateToMapOverlay()
    }, snackbarHostState = snackbarHostState)

    // A successful login runs resetAfterLogin. Back exits the app only when there is nothing left
    // to pop. The developer-settings click opens SessionDestination.
    addAuthenticationGraph(snackbarHostState = snackbarHostState, onUserLoggedIn = {
        navController.resetAfterLogin()
    }, onBackPress = {
        navController.popBackOrRun(onExitApplicationRequired)
    }, onDeveloperSettingsClick = {
        navController.navigateToWalletTopUp()
    })

    // Location setting changes are not handled in navigation; they become LocationSettingStatus
    // actions. The quality-control request always passes the fixed "DELIVERED" value.
    dashboardScreen(
        navController = navController,
        mapState = mapState,
        snackbarHostState = snackbarHostState,
        onBlockScenario = onLogoutRequired,
        onLocationSettingStateChange = { online ->
            eventSink(MainAction.LocationSettingStatus(shouldBeEnable = online))
        }, onOpenQualityControlScreen = {
            navController.reportDeliveredStatus()
        })

    // The trailing lambda only emits LocationPermissionGranted. Any navigation after the grant is
    // left to the screen, which holds navController.
    permissionRequestScreen(navController) {
        eventSink(MainAction.LocationPermissionGranted)
    }

    // An accepted offer becomes a NewDelivery action carrying the delivery id, and the support
    // click uses the captured requestFocusScope.
    addOfferNavigationGraph(onOfferAccepted = { deliveryId ->
        eventSink(MainAction.NewDelivery(deliveryId))
    }, onCustomerSupportClick = {
        navController.navigateToDeliveryList(requestFocusScope)
    }, navController = navController, mapState = mapState, snackbarHostState = snackbarHostState)

    // The delivery id from the support click is forwarded together with the captured focus flag.
    addNavigationGraph(
        navController = navController,
        mapState = mapState,
        snackbarHostState = snackbarHostState,
        onCallCustomerSupportClick = navigateToCallCustomerSupport,
        onCustomerSupportClick = { id ->
            navController.navigateToDeliveryDetails(focusMode = requestFocusScope, id)
        }
    )

    // A related delivery opens DeliveryDetailsDestination with that id.
    customerSupportGraph(onViewRelatedDelivery = { id ->
        navController.navigateToDeliveryDetail(id)
    }, onCallCustomerSupportClick = navigateToCallCustomerSupport, navController = navController, snackbarHostState = snackbarHostState)

    // The biker graph's support click is the host's call-support lambda, passed unchanged.
    addBikerGraph(
        navController = navController,
        snackbarHostState = snackbarHostState,
        onCustomerSupportClick = navigateToCallCustomerSupport
    )

    // A delivery link opens DeliveryDetailsDestination. Rewards returns through
    // popBackStackOrNavigateToDashboard, and refunds goes through navigateToInRideSupport with the
    // focus flag.
    addWalletGraph(snackbarHostState = snackbarHostState, navController = navController, onNavigateToDeliveryPage = { deliveryId ->
        navController.navigateToDeliveryDetailPage(deliveryId)
    }, onOpenMyRewards = {
        navController.navigateToWalletHome()
    }, onOpenMyRefunds = {
        navController.navigateToPayments(requestFocusScope)
    })

    // The help-center action returns through popBackStackOrNavigateToDashboard rather than opening
    // a new destination.
    addConnectivityTroubleshootDestinations(snackbarHostState = snackbarHostState,
        navController = navController,
        navigateToHelpCenter = {
            navController.navigateToHelpCenter()
        })

    // Arguments are positional: restart, then logout, then the controller.
    registerSettingsGraph(
        onRestartApplicationRequired,
        onLogoutRequired,
        navController
    )

    // Finishing an operation returns through popBackStackOrNavigateToDashboard.
    addRoutes(
        onOperationDone = {
            navController.navigateToIncentives()
        },
        navController = navController,
        mapState = mapState,
        snackbarHostState = snackbarHostState,
    )

    // The inbox's settings action returns through popBackStackOrNavigateToDashboard.
    addInboxDestination(
        snackbarHostState = snackbarHostState,
        openSettings = {
            navController.navigateToSettings()
        })

    // The camera screen is registered here, and the quality-control graph reaches it through
    // navigateToCameraCapture.
    captureCameraScreen(
        navController = navController,
        snackbarHostState = snackbarHostState,
    )

    addIncentivesDestination(
        navigateToZoneIncentives = {
            navController.navigateToZoneIncentives()
        },
        navigateToReferrals = {
            navController.navigateToReferrals(requestFocusScope)
        },
        snackbarHostState = snackbarHostState,
        navController = navController
    )

    addIncentiveMapDestination(mapOverlayState = mapState, navigateToMapHome = {
        navController.navigateToMapHome()
    })

    // Media permissions use a method reference to the aliased requestMediaPermissions, so the
    // graph supplies that call's arguments. Capture requests are converted into
    // CaptureCameraDestination by navigateToCameraCapture.
    qualityControlGraph(
        snackbarHostState = snackbarHostState,
        onBackPress = {
            navController.navigateToVehicles()
        },
        openMediaPermissionsScreen = navController::navigateToRequiredMediaPermissions,
        onCustomerSupportClick = {
            navController.navigateToMediaCapture(requestFocusScope)
        },
        openMediaCaptureScreen = { id, verificationText, args ->
            navController.navigateToCameraCapture(id, verificationText, args)
        }
    )

    // A media-permission request here calls requestMediaPermissions with false.
    multiVehicleGraph(onRequestMediaPermissions = {
        navController.navigateToLocationPermissions()
    }, snackbarHostState = snackbarHostState, navController = navController)

    // Adding media also requests permissions with false, and moving to the next screen returns
    // through popBackStackOrNavigateToDashboard.
    addSurveyScreen(snackbarHostState = snackbarHostState, onAddMediaEvent = {
        navController.navigateToMediaPermissions()
    }, onNavigateToNextScreen = {
        navController.openDashboard()
    })
}

/**
 * Sends AppStartupDone carrying the loaded config before navigating, so the action is dispatched
 * ahead of the dashboard move.
 */
internal fun NavHostController.handleRemoteConfig(
    eventSink: (MainAction) -> Unit,
    remoteConfig: RemoteConfig,
) {
    eventSink(MainAction.AppStartupDone(remoteConfig))
    // The splash screen is removed from the back stack once the dashboard opens
    navigateSafely(DashboardDestination, navOptions {
        popUpTo(SplashScreenDestination) {
            // Inclusive means the splash entry itself is popped too, not only the entries above
            // it. Without it, back from the dashboard would land on the splash again.
            inclusive = true
        }
    })
}

/**
 * Calls popSplashBackStack before navigateToAuthentication; swapping the two would apply the pop
 * after authentication is opened.
 */
internal fun NavHostController.resetToSplash() {
    popSplashBackStack()
    navigateToAuthentication()
}

internal fun NavHostController.navigateToLoyaltyRoot() {
    popBackStackOrNavigateToDashboard()
}

internal fun NavHostController.navigateToLoyaltyDetail() {
    navigate(ReceiveRewardDestination)
}

internal fun NavHostController.navigateToHomeSection() {
    popBackStackOrNavigateToDashboard()
}

internal fun NavHostController.navigateToSelfDeclaration() {
    popBackStackOrNavigateToDashboard()
}

internal fun NavHostController.navigateToMapOverlay() {
    popBackStackOrNavigateToDashboard()
}

/**
 * Pops the authentication stack and then opens splash again, so the splash flow, whose config
 * callback leads to handleRemoteConfig, runs once more.
 */
internal fun NavHostController.resetAfterLogin() {
    popAuthenticationBackStack()
    navigateToSplash()
}

/**
 * popBackStack returns false when nothing could be popped, for example when authentication is the
 * only entry. Only then does the fallback run, which in mainGraph exits the application.
 */
internal fun NavHostController.popBackOrRun(fallback: () -> Unit) {
    if (!popBackStack()) {
        fallback()
    }
}

/**
 * Opens SessionDestination, the same destination as navigateToSession.
 */
internal fun NavHostController.navigateToWalletTopUp() {
    navigateSafely(SessionDestination)
}

internal fun NavHostController.navigateToSession() {
    navigateSafely(SessionDestination)
}

/**
 * The literal "DELIVERED" is passed to navigateToQualityControl as is.
 */
internal fun NavHostController.reportDeliveredStatus() {
    navigateToQualityControl("DELIVERED")
}

/**
 * Opens AboutUsDestination through navigateSafely.
 */
internal fun NavHostController.navigateToBikerOrders() {
    navigateSafely(AboutUsDestination)
}

/**
 * Forwards the focus flag and delivery id to navigateToInRideSupport. mainGraph passes focusMode
 * by name and id by position.
 */
internal fun NavHostController.navigateToDeliveryDetails(
    focusMode: Boolean,
    id: Id
) {
    navigateToInRideSupport(focusMode, id)
}

/**
 * Same single call as navigateToMediaCapture, navigateToPayments, navigateToDeliveryStatus and
 * navigateToDeliveryList: navigateToInRideSupport with only the focus flag.
 */
internal fun NavHostController.navigateToReferrals(focusMode: Boolean) {
    navigateToInRideSupport(focusMode)
}

internal fun NavHostController.navigateToMapHome() {
    popBackStackOrNavigateToDashboard()
}

internal fun NavHostController.navigateToVehicles() {
    popBackStackOrNavigateToDashboard()
}

internal fun NavHostController.navigateToMediaCapture(focusMode: Boolean) {
    navigateToInRideSupport(focusMode)
}

/**
 * Converts the camera arguments into a CaptureCameraDestination. The when is used as an expression
 * without an else, so it compiles only while PhotoArgs and VideoArgs cover every CameraArgs case.
 */
internal fun NavHostController.navigateToCameraCapture(
    id: Int,
    verificationText: String?,
    args: CameraArgs
) {
    val destination = when (args) {
        is CameraArgs.PhotoArgs -> {
            // Photo capture leaves fileSize, fileLength and fps at the destination's defaults.
            CaptureCameraDestination(
                id = id,
                mediaType = args.mediaType.name,
                verificationText = verificationText,
                overlay = args.common.overlay,
                aspectRatio = args.common.aspectRatio,
                resolutionWidth = args.common.resolution.width,
                resolutionHeight = args.common.resolution.height

            )
        }
        is CameraArgs.VideoArgs -> {
            // fileLength is converted to whole seconds, which truncates, so 1500 ms becomes 1. A
            // null duration stays null.
            CaptureCameraDestination(
                id = id,
                mediaType = args.mediaType.name,
                verificationText = verificationText,
                overlay = args.common.overlay,
                aspectRatio = args.common.aspectRatio,
                resolutionWidth = args.common.resolution.width,
                resolutionHeight = args.common.resolution.height,
                fileSize = args.fileSize,
                fileLength = args.fileLength?.inWholeSeconds,
                fps = args.fps
            )
        }
    }

    // Both branches end up here, so photo and video use the same navigateSafely call.
    navigateSafely(destination)
}

internal fun NavHostController.navigateToWalletHome() {
    popBackStackOrNavigateToDashboard()
}

internal fun NavHostController.navigateToPayments(focusMode: Boolean) {
    navigateToInRideSupport(focusMode)
}

internal fun NavHostController.navigateToHelpCenter() {
    popBackStackOrNavigateToDashboard()
}

internal fun NavHostController.navigateToDeliveryStatus(focusMode: Boolean) {
    navigateToInRideSupport(focusMode)
}

/**
 * Same destination as navigateToDeliveryDetailPage, built from the given id.
 */
internal fun NavHostController.navigateToDeliveryDetail(id: Id) {
    navigateSafely(DeliveryDetailsDestination(id))
}

internal fun NavHostController.navigateToDeliveryDetailPage(id: Id) {
    navigateSafely(DeliveryDetailsDestination(id))
}

internal fun NavHostController.navigateToIncentives() {
    popBackStackOrNavigateToDashboard()
}

internal fun NavHostController.navigateToZoneIncentives() {
    popBackStackOrNavigateToDashboard()
}

/**
 * The only helper of this group declared public; it has the same body as the other in-ride support
 * wrappers.
 */
fun NavHostController.navigateToDeliveryList(focusMode: Boolean) {
    navigateToInRideSupport(focusMode)
}

internal fun NavHostController.navigateToSettings() {
    popBackStackOrNavigateToDashboard()
}

/**
 * Both permission helpers pass false to requestMediaPermissions, so they lead to the same screen.
 */
private fun NavHostController.navigateToLocationPermissions() {
    navigateToRequiredMediaPermissions(false)
}

private fun NavHostController.navigateToMediaPermissions() {
    navigateToRequiredMediaPermissions(false)
}

internal fun NavHostController.openDashboard() {
    popBackStackOrNavigateToDashboard()
}

/**
 * Uses plain navigate, as navigateToLoyaltyDetail does, instead of navigateSafely.
 */
internal fun NavHostController.navigateToLoyaltyProgram() {
    navigate(LoyaltyGraphDestination)
}

private fun NavHostController.openDashboardFromDeepLink() {
    popBackStackOrNavigateToDashboard()
}

/**
 * Opens the connectivity troubleshoot destination through navigateSafely.
 */
private fun NavHostController.navigateToConnectivityTroubleshoot() {
    navigateSafely(ConnectivityTroubleshootDestination)
}

private fun NavHostController.navigateToBikerSection() {
    navigateSafely(AppSettingsDestination)
}

private fun NavHostController.navigateToUserAccount() {
    navigateSafely(UserAccountDestination)
}
