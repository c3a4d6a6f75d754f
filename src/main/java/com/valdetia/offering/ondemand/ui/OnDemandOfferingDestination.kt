package com.valdetia.offering.ondemand.ui

import analytics.reporting.AnalyticsProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import com.valdetia.common.presentation.navigation.Destination
import kotlinx.serialization.Serializable
import logging.AppLogger as logger

@Serializable
object OnDemandOfferingDestination : Destination {
    val pathSegments: List<String>
        // A single segment that contains a slash, not two separate segments.
        get() = listOf("offer/on-demand")

    // Any instance of this class is equal to INSTANCE, which keeps the constant hashCode
    // consistent with equals.
    override fun equals(other: Any?): Boolean = this === other || other is OnDemandOfferingDestination

    override fun hashCode(): Int = 749104220

    override fun toString(): String = "OnDemandOfferingDestination"
}

/**
 * Navigates to the On-Demand offering unless it is already the current destination, so repeated
 * calls don't stack duplicate entries. Navigation exceptions are logged and reported instead of
 * thrown.
 */
fun NavController.navigateSafely() {
    val destination = OnDemandOfferingDestination
    val currentDestination = currentBackStackEntry?.destination
    try {
        // "!= true" also treats a null current destination, such as an empty back stack, as "not
        // there yet", and navigates.
        if (currentDestination?.hasRoute(OnDemandOfferingDestination::class) != true) {
            navigate(destination, null, null)
        }
    } catch (ex: IllegalArgumentException) {
        logger.warning(throwable = ex, message = "Illegal argument during navigation to $destination")
        // Reports the failure with both routes. The current route is an empty string when there is
        // no back stack entry.
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
        ) {
            putString("error", ex.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    } catch (ex: IllegalStateException) {
        logger.warning(throwable = ex, message = "Illegal state during navigation to $destination")
        AnalyticsProvider.get().reportEvent(
            eventName = "navigation error",
        ) {
            putString("error", ex.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}
