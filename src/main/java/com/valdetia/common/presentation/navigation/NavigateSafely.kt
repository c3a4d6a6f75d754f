package com.valdetia.common.presentation.navigation

import analytics.reporting.AnalyticsProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import app.logging2.DefaultPlugins

/**
 * Navigates to [destination] unless it is already the current destination. Illegal argument and
 * illegal state exceptions during navigation are logged and reported, not rethrown.
 */
inline fun <reified T : Any> NavController.navigateSafely(destination: T) {
    // Read before the try block so both catch blocks can report it.
    val currentDestination = currentBackStackEntry?.destination
    try {
        if (currentDestination == null || !currentDestination.hasRoute(T::class)) {
            navigate(destination)
        }
    } catch (exception: IllegalArgumentException) {
        DefaultPlugins.instance.warning(throwable = exception, message = "Illegal argument during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (exception: IllegalStateException) {
        DefaultPlugins.instance.warning(throwable = exception, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}
