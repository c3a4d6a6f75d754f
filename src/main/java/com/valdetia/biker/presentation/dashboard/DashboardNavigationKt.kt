/*
 * Registers the dashboard as a destination in a Compose navigation graph and connects
 * DashboardScreen to its two Hilt view models, to state supplied by the caller and to navigation.
 * Deep links for the destination come from DashboardDestination.paths. On first composition the
 * screen records a loading checkpoint and hands the metrics reporter the analytics provider. Most
 * screen callbacks are remembered lambdas keyed on the NavController, each calling one small
 * private extension below, and most of those go through navigateSafely. The public helpers at the
 * bottom pop or clear the back stack and fall back to the dashboard when nothing is left.
 */
package com.valdetia.biker.presentation.dashboard

import app.navigation.destinations.IbanRegistrationDestination as ActionDestination
import analytics.reporting.AnalyticsProvider
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navDeepLink
import com.valdetia.common.presentation.analytics.CheckpointTracker
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.common.presentation.navigation.navigateSafely
import com.valdetia.connectivitytroubleshoot.presentation.ConnectivityTroubleshootDestination
import com.valdetia.delivery.history.presentation.DeliveryHistoryDestination
import com.valdetia.delivery.proceed.navigateToProceedDelivery
import com.valdetia.incentive.presentation.screen.navigateToIncentives
import com.valdetia.offering.ondemand.ui.navigateSafely as navigateToOffering
import com.valdetia.offering.scheduled.list.presentation.ScheduledOffersDestination
import com.valdetia.selfdeclaration.presentation.SelfDeclarationDestination
import com.valdetia.shift.presentation.ShiftOffersDestination
import com.valdetia.survey.presentation.InAppSurveyDestination
import com.valdetia.survey.presentation.presenter.notice.SurveyNoticeViewModel
import com.valdetia.wallet.presentation.navigateToWalletBalance
import app.navigation.destinations.TransactionHistoryDestination
import dagger.hilt.EntryPoints
// NavController's own clearBackStack<T>() member would win over this file's extension.
import com.valdetia.biker.presentation.dashboard.clearBackStack as clearWholeBackStack
import app.inbox.navigateToInbox
import app.map.content.MapOverlayState
import app.menu.AppMenuDestination
import app.navigation.destinations.WalletBalanceDestination as ObservedDestination
import app.destination.SelectingDestination as ShortcutDestination

/**
 * The caller owns mapState, snackbarHostState and the block, location and quality-control
 * callbacks, which reach DashboardScreen unchanged; every other callback is built here from
 * navController.
 */
internal fun NavGraphBuilder.dashboardScreen(
    navController: NavController,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
    onBlockScenario: () -> Unit,
    onLocationSettingStateChange: (Boolean) -> Unit,
    onOpenQualityControlScreen: () -> Unit,
) {
    // All four transitions are null, so this destination uses whatever transitions the NavHost
    // defines by default.
    composable<DashboardDestination>(
        deepLinks = DashboardDestination.paths.map { path ->
            navDeepLink {
                // Each entry in paths becomes one deep link whose pattern is the full URI built by
                // DriverUriBuilder; an empty paths list registers no deep links.
                uriPattern = DriverUriBuilder.buildDriverUri(path)
            }
        },
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
    ) { backStackEntry ->
        val dashboardViewModel = hiltViewModel<DashboardViewModel>()
        // Collection pauses while the lifecycle is below STARTED, so the screen keeps its last
        // state while in the background.
        val dashboardUiState by dashboardViewModel.uiState.collectAsStateWithLifecycle()

        val surveyNoticeViewModel = hiltViewModel<SurveyNoticeViewModel>()
        val surveyNoticeUiState by surveyNoticeViewModel.uiState.collectAsStateWithLifecycle()

        // The metrics reporter is read through a Hilt entry point from the application context
        // instead of being injected into a view model.
        val context = LocalContext.current.applicationContext
        val metricsReporter = EntryPoints.get(context, AppLoadingMetricsProvider::class.java).metricsReporter
        // Keyed on Unit, so this runs when the destination enters composition and again only if it
        // leaves composition and comes back, for example after being popped back to.
        LaunchedEffect(Unit) {
            CheckpointTracker.recordCheckpoint("final destination screen ready")
            metricsReporter.reportIfNeeded(AnalyticsProvider.get())
        }
        val currentEntryState = navController.currentBackStackEntryAsState()
        // derivedStateOf makes readers recompose only when the boolean flips, not on every back
        // stack change; moving from one route to another that is not ObservedDestination leaves it
        // false and triggers nothing.
        val isObservedRouteEntry by remember {
            derivedStateOf { currentEntryState.value?.destination?.hasRoute<ObservedDestination>() == true }
        }

        val dashboardTestModifier = Modifier.testTag("dashboard")

        // Keying each lambda on navController keeps it stable across recompositions, so
        // DashboardScreen is not handed new callbacks each time state changes; onDeepLinkClick
        // ignores both arguments.
        DashboardScreen(
            uiState = dashboardUiState,
            eventSink = dashboardViewModel.eventSink,
            onAction = dashboardViewModel::onAction,

            isOverlayVisible = isObservedRouteEntry,

            surveyNoticeUiState = surveyNoticeUiState,
            noticeEventSink = surveyNoticeViewModel.eventSink,

            onInAppSurveyStart = remember(navController) { { navController.navigateSurvey() } },
            onHasOngoingDelivery = remember(navController) { { navController.navigateToProceedDelivery() } },
            onUserInboxClick = remember(navController) { { navController.navigateToInbox() } },
            onWalletSummaryClick = remember(navController) { { navController.navigateSafely(TransactionHistoryDestination) } },
            onWalletBalanceClick = remember(navController) { { navController.navigateToWalletBalance() } },
            onScheduledOfferingClick = remember(navController) { { navController.navigateToOfferingScheduledList() } },
            onShiftOfferingClick = remember(navController) { { navController.navigateToShift() } },
            onDeliveryHistoryClick = remember(navController) { { navController.navigateToDeliveryHistory() } },
            onShowNewOffersClick = remember(navController) { { navController.navigateToOffering() } },
            onNavigateToManualLocation = remember(navController) { { navController.navigateToSelfDeclaration() } },
            onTroubleshootClick = remember(navController) { { navController.navigateToConnectivityTroubleshoot() } },
            onFenvoLioClick = remember(navController) { { navController.navigateToShortcut() } },

            mapState = mapState,
            snackbarHostState = snackbarHostState,

            onUserBlockedScenario = onBlockScenario,
            onMenuClick = remember(navController) { { navController.navigateToAppMenu() } },
            onDeepLinkClick = remember { { _: Intent, _: Uri -> } },
            onLocationSettingStateChange = onLocationSettingStateChange,
            openQualityControlScreen = onOpenQualityControlScreen,

            onHomeClick = remember(navController) { { navController.navigateToDashboard() } },
            onIncentiveClick = remember(navController) { { navController.navigateToIncentives() } },
            onVerifyIbanClick = remember(navController) { { navController.navigateToAction() } },

            modifier = dashboardTestModifier,
        )
    }
}

/**
 * Pops one entry per pass until no destination remains, leaving an empty stack so the next
 * navigate starts a fresh one.
 */
fun NavController.clearBackStack() {
    while (currentDestination != null) {
        popBackStack()
    }
}

// Falls back to the dashboard when there is nothing left to pop.
fun NavController.popBackStackOrNavigateToDashboard() {
    // popBackStack returns false when there was nothing to pop, which is the only case where the
    // dashboard is pushed.
    if (!popBackStack()) {
        navigateSafely(DashboardDestination)
    }
}

/**
 * A null back stack entry counts as not being on the dashboard.
 */
private fun NavController.isOnDashboard(): Boolean =
    currentBackStackEntry?.destination?.hasRoute<DashboardDestination>() == true

// Returns to an existing dashboard entry, or rebuilds the back stack with only the dashboard.
private fun NavController.navigateToDashboard() {
    // Already on the dashboard, nothing happens, so tapping home twice does not stack duplicates.
    if (!isOnDashboard()) {
        // Pops down to an existing dashboard entry and keeps it: with Dashboard, Wallet, History
        // on the stack, Wallet and History are removed. If no dashboard entry exists the call
        // returns false; with only Menu on the stack, Menu is cleared and a single dashboard is
        // pushed.
        if (!popBackStack<DashboardDestination>(inclusive = false)) {
            clearWholeBackStack()
            navigateSafely(DashboardDestination)
        }
    }
}

/**
 * Each helper from here down wraps one destination so the callbacks in dashboardScreen stay one
 * line long.
 */
private fun NavController.navigateSurvey() {
    navigateSafely(InAppSurveyDestination)
}

private fun NavController.navigateToOfferingScheduledList() {
    navigateSafely(ScheduledOffersDestination)
}

private fun NavController.navigateToShift() {
    navigateSafely(ShiftOffersDestination)
}

private fun NavController.navigateToDeliveryHistory() {
    navigateSafely(DeliveryHistoryDestination)
}

private fun NavController.navigateToSelfDeclaration() {
    // Unlike its neighbours, this helper calls navigate directly rather than navigateSafely.
    navigate(SelfDeclarationDestination)
}

private fun NavController.navigateToConnectivityTroubleshoot() {
    navigateSafely(ConnectivityTroubleshootDestination)
}

private fun NavController.navigateToShortcut() {
    navigateSafely(ShortcutDestination)
}

private fun NavController.navigateToAppMenu() {
    navigateSafely(AppMenuDestination)
}

private fun NavController.navigateToAction() {
    navigateSafely(ActionDestination)
}
