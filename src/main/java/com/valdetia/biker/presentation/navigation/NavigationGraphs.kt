/*
 * Builds the settings categories and registers the settings-related destinations on a navigation
 * graph. buildAllSettings returns two categories. The application category holds permissions and
 * theme. The offering category has optional entries that depend on experiment flags evaluated when
 * the list is built. registerSettingsGraph builds that list once at registration and wires its
 * callbacks to private NavHostController helpers. Category clicks go through
 * navigateOnSettingCategory and option items through handleSettingItem. Every exit callback pops
 * the back stack or falls back to the dashboard. Category navigation skips re-entering the current
 * route, and it logs and reports navigation exceptions instead of throwing them.
 */
package com.valdetia.biker.presentation.navigation

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.valdetia.biker.presentation.dashboard.popBackStackOrNavigateToDashboard
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.experiment.OfferingAcceptButtonMode
import com.valdetia.experiment.OfferingUiMode
import com.valdetia.experiment.OptionalExperimentResolver
import com.valdetia.settings.app.presenter.*
import com.valdetia.settings.sound.presenter.SoundVibrationSettings
import app.logging2.DefaultPlugins.instance as Logger
import permissions.RequiredPermissionsDestination
import analytics.reporting.AnalyticsProvider.get as defaultReporter
import session.SessionDestination
import app.navigation.session.addSessionGraph
import sessionsettings.SessionSettings
import settings.common.SettingCategory
import settings.common.SettingEntry
import settings.common.SettingItemWithOptions
import settings.addOfferUiModeDestination
import settings.addSettingsCategories
import settings.navigateSafely as navigateToSettingOption
import app.sound.addSoundVibrationSettingsDestination
import app.sound.navigateToSoundVibrationSettings

// Setting configuration builders
fun buildBaseSettings(): SettingCategory {
    // Both entries are always present, permissions before theme.
    val baseSettings = buildList {
        add(permissionItem)
        add(createThemeOption())
    }
    return createApplicationCategory(baseSettings)
}

fun buildConditionalSettings(): SettingCategory {
    val conditionalSettings = buildList {
        add(SoundVibrationSettings.soundItem)

        // Conditionally add experimental settings
        if (OptionalExperimentResolver.isExperimentEnabled(OfferingUiMode.feature.key, false)) {
            add(createOfferingUiModeOption())
        }
        if (OptionalExperimentResolver.isExperimentEnabled(OfferingAcceptButtonMode.feature.key, false)) {
            add(createOfferingAcceptButtonOption())
        }

        // The multi-offer entry is always added, after any experimental ones, with false as its
        // argument.
        add(createMultiOfferOption(false))
    }
    return createOfferingCategory(conditionalSettings)
}

fun buildAllSettings(): List<SettingCategory> {
    // The application category comes first and the offering category second.
    return listOf(
        buildBaseSettings(),
        buildConditionalSettings()
    )
}

fun NavGraphBuilder.registerSettingsGraph(
    onRestartApplicationRequired: () -> Unit,
    onLogoutRequired: () -> Unit,
    navController: NavHostController
) {
    // The list is computed once here, so a flag that changes later does not alter the categories
    // until this function runs again.
    val settings = buildAllSettings()

    // The three lambdas send category clicks, option-item clicks and the return request to the
    // matching private helpers.
    addSettingsCategories(
        settings,
        { navController.navigateOnSettingCategory(it) },
        { navController.handleSettingItem(it) },
        { navController.onDashboardRequested() }
    )

    // Each exit callback registered in this function ends in popBackStackOrNavigateToDashboard,
    // whichever helper name it goes through.
    addSoundVibrationSettingsDestination { navController.onDashboardBack() }

    addOfferUiModeDestination(navController) { navController.onDashboardFromSupport() }

    addSessionGraph(
        onRestartApplicationRequired,
        onLogoutRequired
    ) { navController.onDashboardFromLogout() }
}

/**
 * Matches the entry by equality against three known items. Any other entry reaches error(), and
 * the resulting IllegalStateException is thrown outside the try blocks, so it propagates to the
 * caller.
 */
private fun NavHostController.navigateOnSettingCategory(entry: SettingEntry) {
    when (entry) {
        // Sound settings navigate without the same-route guard used by the other two branches.
        SoundVibrationSettings.soundItem -> navigateToSoundVibrationSettings()
        permissionItem -> {
            val target: Destination = RequiredPermissionsDestination
            val destination = currentBackStackEntry?.destination
            try {
                // Skip navigation when already on the target route
                if (destination == null || !destination.hasRoute(RequiredPermissionsDestination::class)) {
                    navigate(target, null, null)
                }
            } catch (e: IllegalArgumentException) {
                // The target and the current route are logged and reported, then the exception is
                // swallowed, so the click leaves the screen unchanged.
                Logger.warning(throwable = e, message = "Illegal argument during navigation to $target")
                defaultReporter().reportEvent("navigation error") {
                    putString("error", e.message)
                    putString("exception type", "IllegalArgumentException")
                    putString("target route", target.toString())
                    putString("current route", destination?.toString().orEmpty())
                }
            } catch (e: IllegalStateException) {
                Logger.warning(throwable = e, message = "Illegal state during navigation to $target")
                defaultReporter().reportEvent("navigation error") {
                    putString("error", e.message)
                    putString("exception type", "IllegalStateException")
                    putString("target route", target.toString())
                    putString("current route", destination?.toString().orEmpty())
                }
            }
        }
        SessionSettings.item -> {
            val target: Destination = SessionDestination
            val destination = currentBackStackEntry?.destination
            try {
                // Skip navigation when already on the target route
                if (destination == null || !destination.hasRoute(SessionDestination::class)) {
                    navigate(target, null, null)
                }
            } catch (e: IllegalArgumentException) {
                Logger.warning(throwable = e, message = "Illegal argument during navigation to $target")
                defaultReporter().reportEvent("navigation error") {
                    putString("error", e.message)
                    putString("exception type", "IllegalArgumentException")
                    putString("target route", target.toString())
                    putString("current route", destination?.toString().orEmpty())
                }
            } catch (e: IllegalStateException) {
                Logger.warning(throwable = e, message = "Illegal state during navigation to $target")
                defaultReporter().reportEvent("navigation error") {
                    putString("error", e.message)
                    putString("exception type", "IllegalStateException")
                    putString("target route", target.toString())
                    putString("current route", destination?.toString().orEmpty())
                }
            }
        }
        else -> error("$entry is unknown category")
    }
}

private fun NavHostController.handleSettingItem(item: SettingItemWithOptions) {
    // The route carries the current mode's name (the option's key), or null when there is no
    // current option.
    val route = item.currentOption?.first?.toString()
    // Only the route string is passed on. The item itself is not forwarded.
    navigateToSettingOption(route)
}

/**
 * The four dashboard helpers below have identical bodies. Each callback site gets its own name but
 * the same behaviour.
 */
private fun NavHostController.onDashboardRequested() {
    popBackStackOrNavigateToDashboard()
}

private fun NavHostController.onDashboardBack() {
    popBackStackOrNavigateToDashboard()
}

private fun NavHostController.onDashboardFromSupport() {
    popBackStackOrNavigateToDashboard()
}

private fun NavHostController.onDashboardFromLogout() {
    popBackStackOrNavigateToDashboard()
}
