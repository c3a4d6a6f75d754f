/*
 * Composes the biker app's main screen: a map chosen from `uiState.mapType`, the navigation host
 * wrapped in a bottom-sheet host, a floating snackbar host and the fake-location ban sheet. State
 * flows in through `MainUiState` and user intents flow out through `eventSink`, while navigation
 * is done directly on the caller's `navController`. Several `if`-guarded effects react to state
 * flags: the lock-screen re-authentication, the permission request, the offering redirect and the
 * app restart. The helper predicates make these decisions by checking the current destination's
 * route class against fixed lists of excluded destinations. Each of those effects uses
 * `LaunchedEffect(Unit)` inside its `if`, so it runs once when its condition becomes true, and
 * runs again only after the condition has turned false and then true again.
 */
package com.valdetia.biker.presentation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import com.valdetia.biker.presentation.dashboard.clearBackStack as clearWholeBackStack
import com.valdetia.biker.presentation.navigation.mainGraph as buildMainGraph
import com.valdetia.common.presentation.R
import com.valdetia.common.presentation.navigation.bottomsheet.BottomSheetNavigator
import com.valdetia.common.presentation.navigation.bottomsheet.SheetHost
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.MainScreenScopeLocal
import com.valdetia.common.presentation.snackbar.FloatingSnackBarHost
import com.valdetia.delivery.proceed.ProceedDeliveryDestination
import com.valdetia.map.mapbox.MapStyle
import com.valdetia.offering.ondemand.ui.OnDemandOfferingDestination
import com.valdetia.offering.ondemand.ui.PriceSuggestionDestination
import com.valdetia.offering.ondemand.ui.navigateSafely
import com.valdetia.order.map.MapProviderFactory
import com.valdetia.order.map.ValdetiaMap
import com.valdetia.incentive.map.presentation.screen.IncentiveMapDestination
import com.valdetia.offering.scheduled.details.presentation.MitaFenDetailsDestination
import com.valdetia.offering.scheduled.list.presentation.ScheduledOffersDestination
import com.valdetia.selfdeclaration.presentation.SelfDeclarationDestination
import com.valdetia.splash.presenter.SplashScreenDestination
import app.order.options.OrderStatusChangeDialog
import app.ban.ui.BanBikerForUsingFakeLocationBottomSheet
import app.navigation.login.LoginDestination
import app.navigation.login.navigateToAuthentication
import session.SessionDestination
import app.map.content.MapOverlayState
import app.map.content.EmptyMapState
import app.model3.Id
import app.logging2.DefaultPlugins.instance as AppLogger
import analytics.reporting.AnalyticsProvider
import navigation.LocalCurrentBackStackEntry
import permissions.PermissionRequestDestination
import app.config.feature2.MapType
import app.config.feature2.MapType.GoogleMap
import app.config.feature2.MapType.MapboxMap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Stateless entry point. The caller owns `navController`, `bottomSheetNavigator` and
 * `snackbarHostState`, so navigation and snackbars survive this composable recomposing.
 * `startDestination` is typed `Any` because it is handed to the `NavHost` overload that takes a
 * typed route object.
 */
@Composable
internal fun MainScreen(uiState: MainUiState, eventSink: (MainAction) -> Unit, snackbarHostState: SnackbarHostState, onExitApplicationRequired: () -> Unit, onRestartApplicationRequired: () -> Unit, navigateToCallCustomerSupport: () -> Unit, startDestination: Any, navController: NavHostController, bottomSheetNavigator: BottomSheetNavigator, modifier: Modifier = Modifier) {
    // Report navigation changes to analytics.
    LoggingNavigationEffect(navController)

    // Zero content insets and no bars, so the map is not inset by the system bars;
    // `contentPadding` is applied only to the nav host.
    Scaffold(
        modifier = modifier,
        contentWindowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
    ) { contentPadding ->
        val mapState = rememberMapState(uiState.mapType)

        // The map is composed only for a non-null map type. `mapState` is still passed to the nav
        // host when the type is null; in that case it is an `EmptyMapState`.
        uiState.mapType?.let {
            ValdetiaMap(
                mapState = mapState,
                bikerDeliveryCategory = uiState.bikerCurrentDeliveryCategory,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("valdetia_map"),
                padding = mapState.paddingState.value
            )
            // Keep the map in sync with the biker location state.
            LaunchedEffect(uiState.bikerLocationState) {
                // This effect is keyed on the whole `bikerLocationState`, so any change to it
                // re-sends the location, including a change to marker visibility alone.
                mapState.setSelectedLocation(uiState.bikerLocationState.location)
            }

            // Keyed only on the visibility flag, so location updates alone do not re-run this
            // effect; the flag is passed as `setLoading`'s argument.
            LaunchedEffect(uiState.bikerLocationState.isMarkerVisible) {
                mapState.setLoading(uiState.bikerLocationState.isMarkerVisible)
            }
        }

        // Restart the application when the state asks for it.
        if (uiState.shouldRestartApplication) {
            // Fires once when `shouldRestartApplication` becomes true; later recompositions with
            // the flag still set do not call the callback again.
            LaunchedEffect(Unit) {
                onRestartApplicationRequired()
            }
        }

        // The dialog text is read from the message under the keys "title" and "body". If the
        // message has no "orderId", the dialog shows "N/A", and the view action does nothing
        // because `navigateToScheduledDetails` ignores a null id.
        uiState.mitaFenDataMessage?.let { message ->
            val id = message.getSourceValue("orderId")

            // A new message gets a fresh dialog.
            key(message) {
                // Because of `key(message)`, a different message instance discards the dialog's
                // remembered state instead of reusing it.
                OrderStatusChangeDialog(
                    changeType = uiState.orderStatusType,
                    title = message.getStringValue("title"),
                    message = message.getStringValue("body"),
                    orderId = id?.toString() ?: "N/A",
                    onViewOrderClick = { navigateToScheduledDetails(id, navController) },
                    onCloseClick = {},
                    viewOrderText = UiString.ofResource(R.string.label_view_details),
                )
            }
        }

        if (uiState.shouldShowOnLockScreen) {
            // Suspends until the back stack reaches a destination outside splash, session and
            // login, so the reset cannot interrupt the startup or login flow already in progress.
            LaunchedEffect(Unit) {
                // Wait until the back stack leaves splash, session and login, then reset it and authenticate.
                navController
                    .currentBackStackEntryFlow
                    .mapNotNull { it.destination }
                    .first { !it.hasRoute<SplashScreenDestination>() && !it.hasRoute<SessionDestination>() && !it.hasRoute<LoginDestination>() }
                // The stack is cleared before navigating, so authentication becomes the only entry
                // and back cannot return to the screen that was showing on the lock screen.
                navController.clearWholeBackStack()
                navController.navigateToAuthentication()
            }
        }

        // Re-check the required permissions whenever the screen resumes.
        LifecycleResumeEffect(Unit) {
            // Runs on every `ON_RESUME`, so a permission revoked in system settings is noticed
            // when the user comes back. `onPauseOrDispose` must end the block; here there is
            // nothing to undo.
            eventSink(MainAction.CheckRequiredPermissionsGranted)
            onPauseOrDispose { }
        }

        // True only while permissions are missing and the destination is known and not permission,
        // session, login or splash. For example, a delivery screen with a revoked permission gives
        // true, while the splash screen gives false until startup moves on.
        if (shouldRequestPermissions(navController.currentDestinationState, uiState.areRequiredPermissionsGranted)) {
            LaunchedEffect(Unit) {
                // The current entry is re-read when the effect runs, and navigation is skipped if
                // the permission screen is already on top, so a repeat trigger does not push it
                // twice.
                val currentDestination = navController.currentBackStackEntry?.destination
                try {
                    if (currentDestination?.hasRoute<PermissionRequestDestination>() != true) {
                        navController.navigate(PermissionRequestDestination, null, null)
                    }
                } catch (e: IllegalArgumentException) {
                    // A failed `navigate` is logged and reported to analytics instead of crashing;
                    // "current route" is sent as an empty string when there is no destination.
                    AppLogger.error(throwable = e, message = "Illegal argument during navigation to ${PermissionRequestDestination}")
                    AnalyticsProvider.get().reportEvent("navigation error") {
                        putString("error", e.message)
                        putString("exception type", "IllegalArgumentException")
                        putString("target route", PermissionRequestDestination.toString())
                        putString("current route", currentDestination?.toString()?:"")
                    }
                } catch (e: IllegalStateException) {
                    AppLogger.error(throwable = e, message = "Illegal state during navigation to ${PermissionRequestDestination}")
                    AnalyticsProvider.get().reportEvent("navigation error") {
                        putString("error", e.message)
                        putString("exception type", "IllegalStateException")
                        putString("target route", PermissionRequestDestination.toString())
                        putString("current route", currentDestination?.toString()?:"")
                    }
                }
            }
        }

        // Children read the back-stack entry as `State`, and they get a coroutine scope tied to
        // `MainScreen`'s composition. Work launched in that scope outlives a single route and is
        // cancelled only when `MainScreen` leaves composition.
        CompositionLocalProvider(
            LocalCurrentBackStackEntry provides navController.currentBackStackEntryAsState(),
            MainScreenScopeLocal provides rememberCoroutineScope(),
        ) {
            // `uiState.isSupportCenterEnabled` reaches `buildMainGraph` as `requestFocusScope`,
            // and logout is turned into a `MainAction` rather than handled here.
            BikerAppNavHost(
                modifier = Modifier.padding(paddingValues = contentPadding),
                startDestination = startDestination,
                eventSink = eventSink,
                onExitApplicationRequired = onExitApplicationRequired,
                onRestartApplicationRequired = onRestartApplicationRequired,
                onLogoutRequired = {
                    eventSink(MainAction.Logout)
                },
                navigateToCallCustomerSupport = navigateToCallCustomerSupport,
                requiresAuth = uiState.isSupportCenterEnabled,
                snackbarHostState = snackbarHostState,
                mapState = mapState,
                bottomSheetNavigator = bottomSheetNavigator,
                navController = navController
            )
        }
        // Composed after the nav host inside the `Scaffold` content, so snackbars draw above
        // whichever route is shown.
        FloatingSnackBarHost(hostState = snackbarHostState, heightFraction = 0.1f)

        // Processing of navigation to the offering screen.
        //- When there is any offer and the current screen is not the offering screen, navigate to the offering screen.

        // Determine whether to navigate: there is an offer and the current destination is not one of the excluded ones.
        val shouldNavigate = shouldNavigateToOffering(
            currentDestination = navController.currentDestination,
            hasAnyOffer = uiState.hasAnyOffer
        )
        // The destination is read from `navController.currentDestination` at composition time. For
        // example, with an offer on the incentive map this is true, while on
        // `OnDemandOfferingDestination` it is false and no redirect happens.
        if (shouldNavigate) {
            LaunchedEffect(Unit) {
                AppLogger.info(message = "Navigate to Offer - MainScreen")
                // The incentive map is popped first, so the offering screen replaces it instead of
                // stacking on top of it; after that, `navigateSafely` is called.
                if (navController.currentDestination?.hasRoute<IncentiveMapDestination>() == true) {
                    navController.popBackStack()
                }
                navController.navigateSafely()
            }
        }
    }

    // Placed outside the `Scaffold`, so this does not depend on the map being present.
    if (uiState.shouldStartServiceWithLocationCommand) {
        ShouldStartServiceWithLocationStartCommandEffect()
    }

    // The sheet is always composed, and only `visible` controls it. Dismissing sends an action
    // instead of hiding locally, so the sheet closes only once `uiState` clears the flag.
    BanBikerForUsingFakeLocationBottomSheet(
        visible = uiState.shouldShowFakeLocationBottomSheet,
        isLoading = uiState.isClaimRealLocation,
        eventSink = eventSink,
        onDismissRequest = { eventSink(MainAction.DismissFakeLocationBottomSheet) }
    )
}

/** Navigates to the scheduled offer details unless they are already shown. **/
private fun navigateToScheduledDetails(id: Id?, navController: NavHostController) {
    // A null id makes this a no-op.
    id?.let {
        val destination = MitaFenDetailsDestination(it)
        val currentEntry = navController.currentBackStackEntry
        val currentDestination = currentEntry?.destination
        try {
            // The check compares the route class, not the id, so if details for one order are
            // already on top, a request for another order's details does not navigate.
            if (currentDestination?.hasRoute<MitaFenDetailsDestination>() != true) {
                navController.navigate(destination, null, null)
            }
        } catch (e: IllegalArgumentException) {
            // Navigation failures are logged and reported with the target and current route, as in
            // the permission request.
            AppLogger.error(throwable = e, message = "Illegal argument during navigation to $destination")
            AnalyticsProvider.get().reportEvent("navigation error") {
                putString("error", e.message)
                putString("exception type", "IllegalArgumentException")
                putString("target route", destination.toString())
                putString("current route", currentDestination?.toString()?:"")
            }
        } catch (e: IllegalStateException) {
            AppLogger.error(throwable = e, message = "Illegal state during navigation to $destination")
            AnalyticsProvider.get().reportEvent("navigation error") {
                putString("error", e.message)
                putString("exception type", "IllegalStateException")
                putString("target route", destination.toString())
                putString("current route", currentDestination?.toString()?:"")
            }
        }
    }
}

@Composable
private fun LoggingNavigationEffect(navController: NavHostController) {
    // Collects for as long as `MainScreen` is composed. `distinctUntilChanged` drops consecutive
    // equal routes; since `route` is the pattern and not the filled arguments, moving between two
    // destinations of the same type is reported once.
    LaunchedEffect(Unit) {
        navController.currentBackStackEntryFlow
            .map { backStackEntry -> backStackEntry.destination.route }
            .distinctUntilChanged()
            .collect { route ->
                // Report each destination change to analytics.
                AnalyticsProvider.get().reportEvent("current destination changed") {
                    putString("route", route)
                }
            }
    }
}

/**
 * The suppression covers the catch-all `Throwable` below, which is what gives the Mapbox provider
 * its fallback.
 */
@Suppress("TooGenericExceptionCaught")
@Composable
private fun rememberMapState(mapType: MapType?): MapOverlayState {
    // Because of `remember(mapType)`, a provider is created only when the map type changes by
    // equality, not on every recomposition.
    return remember(mapType) {
        when (mapType) {
            is MapboxMap -> try {
                // A style is built only when both light and dark URIs are present; if either one
                // is missing, `styles` is null.
                val styles = mapType.lightStyleUri?.let { light -> mapType.darkStyleUri?.let { dark -> MapStyle(light, dark) } }
                MapProviderFactory.createMapboxProvider(mapType.accessToken, styles)
            } catch (e: Throwable) {
                // Any failure while creating the Mapbox provider falls back to the Google Maps
                // provider, so a map is still shown.
                MapProviderFactory.createGoogleMapProvider()
            }

            GoogleMap -> MapProviderFactory.createGoogleMapProvider()
            // With no map type there is no provider, but callers still get a non-null
            // `MapOverlayState`.
            null -> EmptyMapState()
        }
    }
}



/**
 * Determines whether navigation to the offering screen should happen.
 * 
 * @param currentDestination The current navigation destination
 * @param hasAnyOffer Whether there are any active offers
 * @return true if navigation should occur, false otherwise
 */
@Composable
internal fun shouldNavigateToOffering(
    currentDestination: androidx.navigation.NavDestination?,
    hasAnyOffer: Boolean
): Boolean {
    // A null destination counts as not on a non-offering screen, so no redirect happens before the
    // nav graph has a destination. `ScheduledOffersDestination` and the eight listed classes all
    // block the redirect.
    val isOnNonOfferingScreen = currentDestination != null &&
            !currentDestination.hasRoute<ScheduledOffersDestination>() &&
            listOf(
                PermissionRequestDestination::class,
                SessionDestination::class,
                ProceedDeliveryDestination::class,
                LoginDestination::class,
                SplashScreenDestination::class,
                OnDemandOfferingDestination::class,
                SelfDeclarationDestination::class,
                PriceSuggestionDestination::class,
            ).none { destinationClass ->
                currentDestination.hasRoute(destinationClass)
            }

    val needsNavigateToOffering = hasAnyOffer && isOnNonOfferingScreen
    return needsNavigateToOffering
}

/** The current navigation destination, collected from the back stack entries. */
private val NavController.currentDestinationState: State<NavDestination?>
    /**
     * Starts as null until the flow's first emission, so on the first frames every destination
     * check that depends on this state treats the destination as unknown.
     */
    @Composable get() = currentBackStackEntryFlow
        .map { it.destination }
        .collectAsState(null)

/**
 * Helper function to determine if permissions should be requested based on navigation destination and permission state.
 * 
 * @param currentDestinationState The current navigation destination
 * @param areRequiredPermissionsGranted Whether required permissions are granted
 * @return true if permissions should be requested, false otherwise
 */
@Composable
private fun shouldRequestPermissions(
    currentDestinationState: State<NavDestination?>,
    areRequiredPermissionsGranted: Boolean
): Boolean {
    // The `derivedStateOf` limits recomposition to the moments the boolean actually flips, not
    // every destination change. It is remembered without keys, so it keeps reading the `State`
    // object passed on first composition.
    val isNotOnToBeDefinedDestination by remember {
        derivedStateOf {
            isUnlistedDestination(currentDestinationState)
        }
    }

    // Permissions are requested only when both conditions hold; once they are granted, this is
    // false wherever the user is.
    return !areRequiredPermissionsGranted && isNotOnToBeDefinedDestination
}

/**
 * Whether the current destination is known and is none of permission request, session, login or splash.
 * 
 * @param currentDestinationState The current navigation destination
 */
private fun isUnlistedDestination(currentDestinationState: State<NavDestination?>): Boolean {
    // A null value returns false, which keeps the permission request from firing before any
    // destination has been collected.
    val currentDestination = currentDestinationState.value
    return currentDestination != null &&
        !currentDestination.hasRoute<PermissionRequestDestination>() &&
        !currentDestination.hasRoute<SessionDestination>() &&
        !currentDestination.hasRoute<LoginDestination>() &&
        !currentDestination.hasRoute<SplashScreenDestination>()
}

/**
 * Main navigation host for the Biker app that sets up:
 * - SheetHost for bottomsheet navigation
 * - Main navigation graph via buildMainGraph
 * 
 * This composable handles the high-level navigation setup of the app,
 * while delegating the actual route definitions to specialized navigation files.
 * 
 * @param startDestination The starting destination for the app
 * @param eventSink Event sink for handling UI events
 * @param onExitApplicationRequired Callback when app exit is required
 * @param onRestartApplicationRequired Callback when app restart is required
 * @param onLogoutRequired Callback when logout is required
 * @param snackbarHostState SnackbarHost state for showing messages
 * @param bottomSheetNavigator BottomSheet navigator for sheet navigation
 * @param modifier Optional modifier for the NavHost
 */
@Composable
private fun BikerAppNavHost(startDestination: Any,  eventSink: (MainAction) -> Unit, onExitApplicationRequired: () -> Unit, onRestartApplicationRequired: () -> Unit, onLogoutRequired: () -> Unit, navigateToCallCustomerSupport: () -> Unit, requiresAuth: Boolean, snackbarHostState: SnackbarHostState, mapState: MapOverlayState, bottomSheetNavigator: BottomSheetNavigator, navController: NavHostController, modifier: Modifier = Modifier) {
    // The `NavHost` sits inside `SheetHost`, so bottom-sheet destinations are shown through
    // `bottomSheetNavigator`. All routes come from `buildMainGraph`, which shares the same
    // `navController`, `mapState` and `snackbarHostState`.
    SheetHost(bottomSheetNavigator = bottomSheetNavigator) {
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier
        ) {
            buildMainGraph(
                eventSink = eventSink,
                onExitApplicationRequired = onExitApplicationRequired,
                onRestartApplicationRequired = onRestartApplicationRequired,
                onLogoutRequired = onLogoutRequired,
                navigateToCallCustomerSupport = navigateToCallCustomerSupport,
                requestFocusScope = requiresAuth,
                navController = navController,
                mapState = mapState,
                snackbarHostState = snackbarHostState
            )
        }
    }
}
