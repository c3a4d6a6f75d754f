/*
 * Registers the app menu screen as a navigation destination, reachable through one deep link per
 * AppMenuDestination path. Each time it is shown, it gets a Hilt view model, collects its UI state
 * and renders AppMenuScreen. Menu item clicks go through handleMenuAction, which calls one of the
 * caller's callbacks or starts a share-text activity.
 */
package app.menu

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable
import com.valdetia.appmenu.presentation.presenter.AppMenuViewModel
import com.valdetia.appmenu.presentation.screen.AppMenuScreen
import com.valdetia.appmenu.presentation.screen.MenuItem
import com.valdetia.common.presentation.IntentFactory.shareTextIntent
import com.valdetia.common.presentation.navigation.DriverUriBuilder
import app.model3.Rating

/**
 * The caller supplies every navigation callback, so this builder only wires clicks to them.
 */
fun NavGraphBuilder.appMenuScreen(
    onAboutUsClick: () -> Unit,
    onConnectivityTroubleshootClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onNavigateToSupport: () -> Unit,
    onLoyaltyClick: () -> Unit,
    onBackPress: () -> Unit,
    onProfileClick: () -> Unit,
    snackbarHostState: SnackbarHostState
) {
    // Turns a path into a deep link whose URI pattern comes from DriverUriBuilder.
    fun buildDeepLink(path: String) = navDeepLink {
        uriPattern = DriverUriBuilder.buildDriverUri(path)
    }

    // If paths is empty, the destination has no deep links and is reached only by direct
    // navigation.
    composable<AppMenuDestination>(
        deepLinks = AppMenuDestination.paths.map { path ->
            buildDeepLink(path = path)
        }
    ) {
        val context = LocalContext.current
        // hiltViewModel ties the view model to this back stack entry, so it survives
        // recomposition.
        val vm = hiltViewModel<AppMenuViewModel>()
        // Collection pauses while the lifecycle is below STARTED, and each new state recomposes
        // the screen.
        val uiState by vm.uiState.collectAsStateWithLifecycle()
        val eventSink = vm.eventSink
        val isLoyaltyConfigEnabled = uiState.isLoyaltyConfigEnabled
        // A null bikerInfo shows as Rating.NotRated, and the loyalty flag sets obdaTixHighlighted.
        AppMenuScreen(
            uiState = uiState,
            eventSink = eventSink,
            onMenuItemClick = {
                handleMenuAction(
                    onConnectivityTroubleshootClick,
                    onSettingsClick,
                    onAboutUsClick,
                    context,
                    it
                )
            },
            onLoyaltyClick = onLoyaltyClick,
            obdaTixHighlighted = isLoyaltyConfigEnabled,
            onBackPress = onBackPress,
            onProfileClick = onProfileClick,
            bikerRating = uiState.bikerInfo?.rating ?: Rating.NotRated,
            onNavigateToSupport = onNavigateToSupport,
            snackbarHostState = snackbarHostState
        )
    }
}


fun handleMenuAction(
    onConnectivityTroubleshootClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onAboutUsClick: () -> Unit,
    context: Context,
    menu: MenuItem
) {
    when (menu) {
        // The Referral branch smart-casts menu, which gives access to its message for the share
        // intent.
        MenuItem.ConnectivityTroubleshoot -> onConnectivityTroubleshootClick()
        is MenuItem.Settings -> onSettingsClick()
        is MenuItem.AboutUs -> onAboutUsClick()
        is MenuItem.Referral -> context.startActivity(
            shareTextIntent(text = menu.message)
        )

        // No action is taken for customer support here; the screen receives onNavigateToSupport
        // separately.
        MenuItem.CustomerSupport -> Unit
    }
}
