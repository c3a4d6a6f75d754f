/*
 * Builds the settings screen's list of groups and wires the settings navigation graphs to one
 * NavHostController. buildSettingsGraph gets the groups from settingsSections, hands them to
 * settingGraph, and sends category and item clicks to navigateToCategory and
 * navigateToSettingItem. Every graph registered here gets navController::navigateUp as its back
 * action. navigateToCategory picks a route by comparing the clicked category for equality with
 * presenter items built anew on each call. Navigation errors for the app and category routes are
 * logged and reported to analytics rather than rethrown.
 */
package com.valdetia.biker.presentation.navigation

import analytics.reporting.AnalyticsProvider
import analytics.reportEvent
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import appsettings.AppSettingsRoute
import category.categoryItem
import categorysettings.CategoryRoute
import categorysettings.categorySettingsGraph
import com.valdetia.experiment.OptionalExperimentResolver
import com.valdetia.experiment.OfferingUiMode
import com.valdetia.settings.app.presenter.AppSettingsPresenter
import com.valdetia.settings.sound.presenter.SoundSettingsPresenter
import app.logging2.DefaultPlugins.instance as AppLogger
import settingsgraph.openSettingItem
import settingsgraph.settingGraph
import settingsgraph.settingItemGraph
import settings.common.SettingItem
import settingsmodel.SettingsCategory
import settingsmodel.SettingsGroup
import soundsettings.navigateToSoundSettings
import soundsettings.soundSettingsGraph

fun appSettingsSection(): SettingsGroup {
    return AppSettingsPresenter.section(buildList {
        add(AppSettingsPresenter.appSettingsItem())
        add(AppSettingsPresenter.createSection())
    })
}

fun soundSettingsSection(): SettingsGroup {
    return AppSettingsPresenter.soundSection(buildList {
        add(SoundSettingsPresenter.soundItem())
        // The offering item is added only when the experiment check returns true, so this group
        // holds two or three items, with the offering item between the sound item and the toggle.
        if (OptionalExperimentResolver.isExperimentEnabled(OfferingUiMode.feature.key, false)){
            add(AppSettingsPresenter.offeringItem())
        }
        add(AppSettingsPresenter.toggleItem(false))
    })
}

/**
 * The app group comes first and the sound group second in the returned list.
 */
fun settingsSections(): List<SettingsGroup> {
    return buildList {
        add(appSettingsSection())
        add(soundSettingsSection())
    }
}

fun NavGraphBuilder.buildSettingsGraph(
    onRestartApplicationRequired: () -> Unit,
    onLogoutRequired: () -> Unit,
    navController: NavHostController,
) {
    // The groups are built once, when the graph is built, so the experiment check above runs at
    // that point rather than on each visit.
    val settingSections = settingsSections()
    settingGraph(
        sections = settingSections,
        onCategoryClick = { navigateToCategory(navController, it) },
        onSettingItemClick = { navigateToSettingItem(navController, it) },
        onBackPress = navController::navigateUp
    )
    soundSettingsGraph(navController::navigateUp)
    // This graph also receives the controller itself, in addition to the back action.
    settingItemGraph(navController, navController::navigateUp)
    categorySettingsGraph(
        onRestartApplicationRequired = onRestartApplicationRequired,
        onLogoutRequired = onLogoutRequired,
        onBackPress = navController::navigateUp
    )

}

fun navigateToCategory(controller: NavHostController, it: SettingsCategory) {
    // Each branch matches only if the clicked category equals a freshly built presenter item, so
    // those items must compare equal across calls; any other category reaches error, which throws
    // IllegalStateException.
    when (it) {
        SoundSettingsPresenter.soundItem() -> controller.navigateToSoundSettings()
        AppSettingsPresenter.appSettingsItem() -> {
            val route = AppSettingsRoute
            // The destination is null when the back stack has no current entry, and navigation
            // then goes ahead.
            val destination = controller.currentBackStackEntry?.destination
            try {
                // Skip navigation when already on the target destination
                if (destination == null || !destination.hasRoute(AppSettingsRoute::class)) {
                    // An IllegalArgumentException or IllegalStateException thrown here is caught
                    // below, logged, and sent as a "navigation error" event carrying the message,
                    // the exception type, the target route and the current destination.
                    controller.navigate(route, null, null)
                }
            } catch (e: IllegalArgumentException) {
                AppLogger.error(throwable = e, message = "Illegal argument during navigation to $route")
                AnalyticsProvider.get().reportEvent("navigation error") {
                    putString("error", e.message)
                    putString("exception type", "IllegalArgumentException")
                    putString("target route", route.toString())
                    // When there was no current destination, the current route is reported as an
                    // empty string.
                    putString("current route", destination?.toString() ?: "")
                }
            } catch (e: IllegalStateException) {
                AppLogger.error(throwable = e, message = "Illegal state during navigation to $route")
                AnalyticsProvider.get().reportEvent("navigation error") {
                    putString("error", e.message)
                    putString("exception type", "IllegalStateException")
                    putString("target route", route.toString())
                    putString("current route", destination?.toString() ?: "")
                }
            }
        }
        // This branch repeats the app-settings branch for CategoryRoute: the same already-there
        // check and the same error logging and reporting.
        categoryItem() -> {
            val route = CategoryRoute
            val destination = controller.currentBackStackEntry?.destination
            try {
                // Skip navigation when already on the target destination
                if (destination == null || !destination.hasRoute(CategoryRoute::class)) {
                    controller.navigate(route, null, null)
                }
            } catch (e: IllegalArgumentException) {
                AppLogger.error(throwable = e, message = "Illegal argument during navigation to $route")
                AnalyticsProvider.get().reportEvent("navigation error") {
                    putString("error", e.message)
                    putString("exception type", "IllegalArgumentException")
                    putString("target route", route.toString())
                    putString("current route", destination?.toString() ?: "")
                }
            } catch (e: IllegalStateException) {
                AppLogger.error(throwable = e, message = "Illegal state during navigation to $route")
                AnalyticsProvider.get().reportEvent("navigation error") {
                    putString("error", e.message)
                    putString("exception type", "IllegalStateException")
                    putString("target route", route.toString())
                    putString("current route", destination?.toString() ?: "")
                }
            }
        }
        else -> error("$it is unknown category")
    }
}

fun navigateToSettingItem(controller: NavHostController, settingItem: SettingItem) {
    // The second element of the item's option pair is turned into a string; it stays null when
    // option returns null or that element is null, and the null is passed on to openSettingItem as
    // is.
    val selectedItem = settingItem.option()?.second?.toString()
    controller.openSettingItem(selectedItem)

}
