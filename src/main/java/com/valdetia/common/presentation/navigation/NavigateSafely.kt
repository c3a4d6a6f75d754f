package com.valdetia.common.presentation.navigation

import analytics.reporting.AnalyticsProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavDestination.Companion.hasRoute
import app.logging2.DefaultPlugins

/**
 * Navigates to [destination] unless it is already the current destination. Illegal argument and
 * illegal state exceptions during navigation are logged and reported, not rethrown.
 */
inline fun <reified T : Any> NavController.navigateSafely(destination: T, navOptions: NavOptions? = null) {
    // Read before the try block so the catch block can report it.
    val currentDestination = currentBackStackEntry?.destination
    try {
        if (currentDestination == null || !currentDestination.hasRoute(T::class)) {
            navigate(destination, navOptions)
        }
    } catch (exception: RuntimeException) {
        val (kind, type) = when (exception) {
            is IllegalArgumentException -> "Illegal argument" to "IllegalArgumentException"
            is IllegalStateException -> "Illegal state" to "IllegalStateException"
            else -> throw exception
        }
        DefaultPlugins.instance.warning(throwable = exception, message = "$kind during navigation to $destination")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", exception.message)
            putString("exception type", type)
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}
