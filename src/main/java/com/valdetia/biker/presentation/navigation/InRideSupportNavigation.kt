package com.valdetia.biker.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import com.valdetia.common.presentation.navigation.Destination
import com.valdetia.support.bottomsheet.InRideCustomerSupportDestination
import com.valdetia.support.mytickets.presentation.navigateSafely
import customersupport.screen.navigateToCustomerSupport
import app.logging2.DefaultPlugins.instance as Logger
import app.model3.Id
import analytics.reporting.AnalyticsProvider.get as defaultReporter

fun NavController.navigateToInRideSupport(
    useTicketSupport: Boolean,
    deliveryId: Id? = null
) {
    // Ticket support takes precedence over everything else, and deliveryId is forwarded even when
    // null.
    if (useTicketSupport) {
        navigateSafely(deliveryId)
        return
    }

    // Without a delivery id, the generic customer support screen is used instead.
    if (deliveryId != null) {
        val target: Destination = InRideCustomerSupportDestination(deliveryId)
        val destination = currentBackStackEntry?.destination
        try {
            // Skip navigation when already on the target route
            if (destination == null || !destination.hasRoute(InRideCustomerSupportDestination::class)) {
                navigate(target, null, null)
            }
        } catch (e: IllegalArgumentException) {
            Logger.warning(cause = e, message = "Illegal argument during navigation to $target")
            defaultReporter().reportEvent("navigation error") {
                putString("error", e.message)
                putString("exception type", "IllegalArgumentException")
                putString("target route", target.toString())
                putString("current route", destination?.toString().orEmpty())
            }
        } catch (e: IllegalStateException) {
            Logger.warning(cause = e, message = "Illegal state during navigation to $target")
            defaultReporter().reportEvent("navigation error") {
                putString("error", e.message)
                putString("exception type", "IllegalStateException")
                putString("target route", target.toString())
                putString("current route", destination?.toString().orEmpty())
            }
        }
        return
    }

    navigateToCustomerSupport()
}
