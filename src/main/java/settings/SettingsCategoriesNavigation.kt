/*
 * Registers the settings categories screen and the offer UI mode picker and links them through the
 * result key "offer_ui_mode_result". The picker pops back with its choice under that key. The
 * categories screen's NavigationResultHandler then forwards the choice to its view model as an
 * OptionSelectedEvent. navigateSafely opens the picker unless it is already current, and it logs
 * and reports navigation exceptions instead of rethrowing them.
 */
package settings

import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.action.NoArgAction
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.settings.app.presenter.AppSettingsEvent
import com.valdetia.settings.app.presenter.SettingsCategoriesViewModel
import com.valdetia.settings.app.presenter.createOfferingUiModeOption as createOfferUiModeItem
import com.valdetia.settings.app.screen.AppSettingsScreen
import com.valdetia.settings.app.screen.OfferingUiModeSettingsScreen
import analytics.reporting.AnalyticsProvider
import app.logging2.DefaultPlugins.instance as logger
import settings.common.SettingCategory
import settings.common.SettingEntry
import settings.common.SettingItemWithOptions
import navigation.result.NavigationResultHandler
import navigation.result.popWithResult

fun NavGraphBuilder.addSettingsCategories(
    categories: List<SettingCategory>,
    onSettingItemClick: (SettingEntry) -> Unit,
    onOfferUiModeSettingClick: (SettingItemWithOptions) -> Unit,
    onBackPress: NoArgAction,
) {
    // The assisted factory passes the categories given to addSettingsCategories into the view
    // model.
    composable<AppSettingsDestination> {
        fun createViewModel(factory: SettingsCategoriesViewModel.Factory): SettingsCategoriesViewModel =
            factory.create(categories)

        val viewModel: SettingsCategoriesViewModel =
            hiltViewModel(creationCallback = ::createViewModel)

        // This key must match the one passed to popWithResult in addOfferUiModeDestination, or
        // picker results never arrive here. The option item is rebuilt with createOfferUiModeItem
        // rather than taken from the result.
        NavigationResultHandler(key = "offer_ui_mode_result") { selectedOption ->
            viewModel.eventSink(
                AppSettingsEvent.OptionSelectedEvent(
                    createOfferUiModeItem(),
                    selectedOption
                )
            )
        }

        val uiState by
            viewModel.uiState.collectAsStateWithLifecycle()

        AppSettingsScreen(
            uiState = uiState,
            eventSink = viewModel.eventSink,
            onSettingItemClick = onSettingItemClick,
            onOfferUiModeSettingClick = onOfferUiModeSettingClick,
            onBackPress = onBackPress
        )
    }
}

/**
 * If the picker is already on top, with any selection, nothing is navigated, so repeated taps do
 * not push a second copy.
 */
fun NavController.navigateSafely(selected: String?) {
    val destination: Destination = OfferUiModeSettingsDestination(selected)
    val currentDestination = currentBackStackEntry?.destination

    try {
        // Comparing with true lets navigation go ahead when there is no current entry.
        if (currentDestination?.hasRoute<OfferUiModeSettingsDestination>() != true) {
            navigate(destination)
        }
    } catch (e: IllegalArgumentException) {
        logger.warning(throwable = e, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent(eventName = "navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            // The current route is reported as an empty string when the back stack has no entry.
            putString("current route", currentDestination?.toString().orEmpty())
        }
    } catch (e: IllegalStateException) {
        logger.warning(throwable = e, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent(eventName = "navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString().orEmpty())
        }
    }
}

fun NavGraphBuilder.addOfferUiModeDestination(
    navController: NavController,
    onBackPress: NoArgAction
) {
    // currentSelection is decoded from the route and stays null when none was given.
    composable<OfferUiModeSettingsDestination> { backStackEntry ->
        val args = backStackEntry.toRoute<OfferUiModeSettingsDestination>()

        OfferingUiModeSettingsScreen(
            eventSink = { result ->
                navController.popWithResult(result, "offer_ui_mode_result")
            },
            onBackPress = onBackPress,
            selectedOption = args.currentSelection
        )
    }
}
