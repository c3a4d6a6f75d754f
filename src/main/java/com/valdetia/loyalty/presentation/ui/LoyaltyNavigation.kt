/*
 * Registers the loyalty nested navigation graph and the composable bodies behind its five
 * destinations. Each of those bodies gets its LoyaltyViewModel through rememberLoyaltyViewModel,
 * so state set on one screen is seen by the next. The entry destination shows a spinner and asks
 * the view model to prepare onboarding. It then replaces itself with the onboarding or reward list
 * route, depending on onboardingStateUiModel. Two screens collect the state flow and act on each
 * change of a flag to true by navigating or calling the host, and navigation to the guide turns
 * argument or state errors into logs and analytics events.
 */
package com.valdetia.loyalty.presentation.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.navigation.navDeepLink
import app.logging2.DefaultPlugins
import analytics.reporting.AnalyticsProvider
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import com.valdetia.loyalty.presentation.presenter.LoyaltyViewModel
import com.valdetia.loyalty.presentation.ui.screen.GuideScreen
import com.valdetia.loyalty.presentation.ui.screen.LoyaltyOnboardingScreen
import com.valdetia.loyalty.presentation.ui.screen.ReceiveRewardScreen
import com.valdetia.loyalty.presentation.ui.screen.RewardListScreen
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import obdatix.LoyaltyNavState
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Host callbacks handle back presses, the receive-reward hand-off and support calls. The same
 * navController goes to every screen, so each can look up the graph's back stack entry.
 */
fun NavGraphBuilder.loyaltyGraph(
    snackbarHostState: SnackbarHostState,
    onBackButtonPressed: () -> Unit,
    onNavigateToDetail: () -> Unit,
    onMakeCallToCustomerService: () -> Unit,
    navController: NavController
) {
    // Navigating to LoyaltyGraphDestination lands on LoyaltyEntryDestination, the spinner screen
    // that chooses the next route.
    navigation<LoyaltyGraphDestination>(
        startDestination = LoyaltyEntryDestination
    ) {
        composable<LoyaltyEntryDestination> {
            showLoyaltyHome(navController = navController)
        }

        // Builds one deep link per entry of LoyaltyGraphDestination.routes, each made into a URI
        // pattern by DriverUriBuilder, so any of them opens the reward list directly and skips the
        // entry screen; an empty routes list yields no deep links.
        composable<RewardListDestination>(
            deepLinks = LoyaltyGraphDestination.routes.map { route ->
                navDeepLink { uriPattern = DriverUriBuilder.buildDriverUri(route) }
            }
        ) {
            // clickOnReceiveReward is bound to onNavigateToDetail, so the response to the
            // receive-reward flag is left to the host rather than a navigate call here.
            showRewardList(
                navController = navController,
                clickOnReceiveReward = onNavigateToDetail,
                snackbarHostState = snackbarHostState,
                onBackPress = onBackButtonPressed,
            )
        }

        composable<LoyaltyOnboardingDestination> {
            showOnboarding(navController = navController, onBackPress = onBackButtonPressed)
        }

        composable<GuideDestination> {
            showSupportScreen(
                navController = navController,
                callToSupport = onMakeCallToCustomerService,
                onBackPress = onBackButtonPressed,
            )
        }

        composable<ReceiveRewardDestination> {
            showReceiveReward(
                navController = navController,
                snackbarHostState = snackbarHostState,
                onBackPress = onBackButtonPressed,
            )
        }
    }
}

@Composable
private fun AnimatedContentScope.showLoyaltyHome(navController: NavController) {
    val viewModel = rememberLoyaltyViewModel(navController)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so preparation runs once when this destination enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        viewModel.checkAndPrepareOnboarding()
    }

    // Re-runs whenever the onboarding state changes, and null leaves the spinner showing. Both
    // branches pop LoyaltyEntryDestination inclusively, so back from the next screen does not
    // return to the spinner.
    LaunchedEffect(uiState.onboardingStateUiModel) {
        when (uiState.onboardingStateUiModel) {
            is LoyaltyNavState.Onboarding -> navController.navigate(LoyaltyOnboardingDestination) {
                popUpToReceiveRewardOptions()
            }
            is LoyaltyNavState.RewardList -> navController.navigate(RewardListDestination) {
                popUpToOnboardingOptions()
            }
            null -> Unit
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
private fun AnimatedContentScope.showRewardList(
    navController: NavController,
    clickOnReceiveReward: () -> Unit,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit,
) {
    val viewModel = rememberLoyaltyViewModel(navController)
    val uiStateState = viewModel.uiState.collectAsStateWithLifecycle()

    // distinctUntilChanged plus filter passes only changes to true, including an initial true. For
    // example, the emissions false, true, true, false, true invoke the host callback twice.
    // stopLoading runs after each callback.
    LaunchedEffect(Unit) {
        viewModel.uiState
            .map { it.shouldNavigateToReceiveReward }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                clickOnReceiveReward.invoke()
                viewModel.stopLoading()
            }
    }

    RewardListScreen(
        uiState = uiStateState.value,
        eventSink = viewModel.eventSink,
        clickOnGuide = { navController.navigateToHome() },
        snackbarHostState = snackbarHostState,
        onBackPress = onBackPress,
    )
}

@Composable
private fun AnimatedContentScope.showOnboarding(
    navController: NavController,
    onBackPress: () -> Unit,
) {
    val viewModel = rememberLoyaltyViewModel(navController)
    val uiStateState = viewModel.uiState.collectAsStateWithLifecycle()
    // True when the shared state is RewardList. The effect below then moves to the reward list and
    // drops the onboarding destination from the back stack.
    val shouldShowOnboarding = uiStateState.value.onboardingStateUiModel is LoyaltyNavState.RewardList

    LaunchedEffect(shouldShowOnboarding) {
        if (shouldShowOnboarding) {
            navController.navigate(RewardListDestination) {
                popUpToOnboardingRoute()
            }
        }
    }

    val onboardingState = uiStateState.value.onboardingStateUiModel
    // For any state other than Onboarding, including null, nothing is drawn while the navigation
    // away is pending.
    if (onboardingState is LoyaltyNavState.Onboarding) {
        LoyaltyOnboardingScreen(
            onboardingData = onboardingState.content,
            eventSink = viewModel.eventSink,
            onBackPress = onBackPress,
        )
    }
}

@Composable
private fun AnimatedContentScope.showSupportScreen(
    navController: NavController,
    callToSupport: () -> Unit,
    onBackPress: () -> Unit,
) {
    val viewModel = rememberLoyaltyViewModel(navController)
    val uiStateState = viewModel.uiState.collectAsStateWithLifecycle()

    // Requests guide information once on entry, and GuideScreen renders whatever uiState holds
    // until it arrives.
    LaunchedEffect(Unit) {
        viewModel.getLoyaltyGuideInformation()
    }

    GuideScreen(
        uiState = uiStateState.value,
        callToSupport = { callToSupport.invoke() },
        onBackPress = onBackPress,
    )
}

@Composable
private fun AnimatedContentScope.showReceiveReward(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    onBackPress: () -> Unit,
) {
    val viewModel = rememberLoyaltyViewModel(navController)
    val uiStateState = viewModel.uiState.collectAsStateWithLifecycle()

    // Fires on each change of shouldNavigateToRewardList to true. Because the view model is
    // shared, stopLoading and clearRewardState are applied to the same state before popBackStack,
    // so the screen underneath resumes with those calls already applied.
    LaunchedEffect(Unit) {
        viewModel.uiState
            .map { it.shouldNavigateToRewardList }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                viewModel.stopLoading()
                viewModel.clearRewardState()
                navController.popBackStack()
            }
    }

    ReceiveRewardScreen(
        snackbarHostState = snackbarHostState,
        uiState = uiStateState.value,
        onBackPress = onBackPress,
        eventSink = viewModel.eventSink,
    )
}

/**
 * Navigates to GuideDestination only when it is not already current, so repeated taps do not stack
 * duplicate guide screens. A null current destination still attempts the navigation.
 */
fun NavController.navigateToHome() {
    val currentDestination = currentBackStackEntry?.destination
    try {
        if (currentDestination == null ||
            !currentDestination.hasRoute<GuideDestination>()
        ) {
            navigate(GuideDestination)
        }
    } catch (e: IllegalArgumentException) {
        DefaultPlugins.instance.error(throwable = e, message = "Illegal argument during navigation to $GuideDestination")
        AnalyticsProvider.get().reportEvent(
            "navigation error",
            payloadBuilder = {
                putString("error", e.message)
                putString("exception type", "IllegalArgumentException")
                putString("target route", GuideDestination.toString())
                putString("current route", currentDestination?.toString() ?: "")
            }
        )
    } catch (e: IllegalStateException) {
        DefaultPlugins.instance.error(throwable = e, message = "Illegal state during navigation to $GuideDestination")
        AnalyticsProvider.get().reportEvent(
            "navigation error",
            payloadBuilder = {
                putString("error", e.message)
                putString("exception type", "IllegalStateException")
                putString("target route", GuideDestination.toString())
                putString("current route", currentDestination?.toString() ?: "")
            }
        )
    }
}

/**
 * Used for the reward list branch: removes LoyaltyEntryDestination and everything above it, and
 * launchSingleTop avoids a second copy of a target already on top.
 */
private fun NavOptionsBuilder.popUpToOnboardingOptions() {
    popUpTo(LoyaltyEntryDestination) { inclusive = true }
    launchSingleTop = true
}

/**
 * Used for the onboarding branch, with the same pop and single-top settings as the reward list
 * branch.
 */
private fun NavOptionsBuilder.popUpToReceiveRewardOptions() {
    popUpTo(LoyaltyEntryDestination) { inclusive = true }
    launchSingleTop = true
}

/**
 * Removes the onboarding destination itself, so back from the reward list skips onboarding.
 */
private fun NavOptionsBuilder.popUpToOnboardingRoute() {
    popUpTo(LoyaltyOnboardingDestination) { inclusive = true }
    launchSingleTop = true
}

// Shares one view model across the loyalty graph while its back stack entry exists.
@Composable
internal fun rememberLoyaltyViewModel(navController: NavController): LoyaltyViewModel {
    // getBackStackEntry throws when the graph entry is not on the back stack, and runCatching
    // turns that into null. The fallback then scopes the view model to the current entry, so it is
    // not shared with the other screens.
    val parentEntry = runCatching { navController.getBackStackEntry(LoyaltyGraphDestination) }.getOrNull()
    return if (parentEntry != null) {
        hiltViewModel<LoyaltyViewModel>(parentEntry)
    } else {
        hiltViewModel<LoyaltyViewModel>()
    }
}
