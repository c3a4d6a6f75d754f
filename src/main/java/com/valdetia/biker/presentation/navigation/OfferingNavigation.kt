/*
 * Registers the offering screens (on-demand, scheduled list and details, shift) in a navigation
 * graph and supplies the callbacks that move between them. Each screen receives lambdas that
 * capture the shared NavHostController, so every move runs on the same back stack. The same map
 * state, snackbar host and offer-accepted callback are passed to several screens. Most direct
 * moves read the current destination first, skip navigation when already there, and log plus
 * report IllegalArgumentException or IllegalStateException from the controller instead of
 * crashing.
 */
package com.valdetia.biker.presentation.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

import com.valdetia.biker.presentation.dashboard.DashboardRoute
import com.valdetia.biker.presentation.dashboard.home
import com.valdetia.delivery.proceed.ProceedRoute
import com.valdetia.delivery.proceed.proceed
import com.valdetia.offering.ondemand.presenter.OnDemandNavParams
import com.valdetia.offering.ondemand.ui.navigateToOnDemand
import com.valdetia.offering.ondemand.ui.onDemandDetailsRoutes
import com.valdetia.offering.ondemand.ui.onDemandRoutes
import com.valdetia.offering.scheduled.details.presentation.ScheduledDetailsRoute
import com.valdetia.offering.scheduled.details.presentation.scheduledDetailsRoutes
import com.valdetia.offering.scheduled.list.presentation.ScheduledListRoute
import com.valdetia.offering.scheduled.list.presentation.scheduledListRoutes
import com.valdetia.shift.presentation.shiftRoutes

import eventhandler.handleEvent

import mapstate.MapStateHolder

import offer.OfferId

import cancellation.CancellationReason

import navevent.NavigationEvent

import cancelnavigation.navigateToCancelDeliveryReason

import offeringhome.OfferingHomeRoute

import app.logging2.DefaultPlugins.instance as Logger

import analytics.reporting.AnalyticsProvider
import analytics.reportEvent

/**
 * Used by the scheduled details screen for its bottom-sheet events; it passes the event to
 * handleEvent unchanged.
 */
internal fun NavHostController.handleDashboardEvent(event: NavigationEvent) {
    handleEvent(event)
}

/**
 * Always passes false as the third argument, whatever the caller wants.
 */
internal fun NavHostController.navigateToCancelDelivery(deliveryId: OfferId, cancellation: CancellationReason) {
    navigateToCancelDeliveryReason(deliveryId, cancellation, false)
}

/**
 * Pops the top entry first, so the duplicate check below sees the screen that the pop revealed. If
 * that is already the scheduled list, the pop alone acts as going back; otherwise a new list entry
 * is pushed on top. The pop sits outside the try, so only the navigate call's exceptions are
 * caught.
 */
internal fun NavHostController.navigateToScheduledList() {
    popBackStack()
    val route = ScheduledListRoute
    // Captured before the try so both catch blocks can report where navigation started.
    val destination = currentBackStackEntry?.destination
    try {
        // Matches by route type only. The == true turns a null destination (empty back stack) into
        // "not on route".
        val isAlreadyOnRoute = destination?.hasRoute<ScheduledListRoute>() == true
        if (!isAlreadyOnRoute) {
            navigate(route)
        }
    } catch (e: IllegalArgumentException) {
        // The error is logged and reported, then swallowed, so the user stays on the current
        // screen.
        Logger.error(throwable = e, message = "Illegal argument during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", route.toString())
            // orEmpty keeps the field present even when there is no current back stack entry.
            putString("current route", destination?.toString().orEmpty())
        }
    } catch (e: IllegalStateException) {
        Logger.error(throwable = e, message = "Illegal state during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", route.toString())
            putString("current route", destination?.toString().orEmpty())
        }
    }
}

/**
 * Must run inside a NavHost builder. The same onOfferAccepted callback reaches both the list and
 * the details screens, but they leave through different paths: acceptOfferAndProceed versus
 * acceptOffer.
 */
fun NavGraphBuilder.addOfferingGraph(
    onOfferAccepted: (OfferId) -> Unit,
    navController: NavHostController,
    mapState: MapStateHolder,
    snackbarHostState: SnackbarHostState
) {
    // The on-demand screen's request callback forwards its OnDemandNavParams unchanged.
    onDemandRoutes(
        navigateToDashboard = { navController.home() },
        navigateToOfferingRequest = { navController.navigateToOnDemandOffering(it) },
        mapState = mapState,
        snackbarHostState = snackbarHostState
    )
    onDemandDetailsRoutes(
        navigateUp = { navController.navigateUp() },
        snackbarHostState = snackbarHostState
    )
    // Accepting from the list calls onOfferAccepted and then replaces everything above the
    // dashboard with the proceed screen.
    scheduledListRoutes(
        navigateToBottomSheet = { navController.handleOfferEvent(it) },
        onOfferClicked = { offerId ->
            navController.acceptOfferAndProceed(onOfferAccepted)(offerId)
        },
        navigateToSchedulePreview = { navController.navigateToOfferDetails(it) },
        navigateToDeliveryHistoryList = { navController.navigateToDashboardHome() },
        snackbarHostState = snackbarHostState
    )
    // "Up" here does not use navigateUp. It goes through navigateToScheduledList, which pops and
    // then ensures the list is on top.
    scheduledDetailsRoutes(
        navigateToBottomSheet = { navController.handleDashboardEvent(it) },
        navigateToCancelDeliveryReason = { id, reason ->
            navController.navigateToCancelDelivery(id, reason)
        },
        navigateUp = { navController.navigateToScheduledList() },
        mapState = mapState,
        navigateToHome = { navController.navigateToOfferingHome() },
        onDeliveryAccepted = { offerId ->
            navController.acceptOffer(onOfferAccepted)(offerId)
        },
        snackbarHostState = snackbarHostState
    )
    // Uses a function reference, so the shift screen calls navigateUp directly.
    shiftRoutes(
        navigateUp = navController::navigateUp,
        snackbarHostState = snackbarHostState
    )
}

private fun NavHostController.navigateToOnDemandOffering(navParams: OnDemandNavParams) {
    navigateToOnDemand(navParams)
}

/**
 * Uses the same guard as the other helpers. Calling it while the offering home is already on top
 * does nothing, so repeated taps do not stack duplicates.
 */
internal fun NavHostController.navigateToOfferingHome() {
    val route = OfferingHomeRoute
    val destination = currentBackStackEntry?.destination
    try {
        val isAlreadyOnRoute = destination?.hasRoute<OfferingHomeRoute>() == true
        if (!isAlreadyOnRoute) {
            navigate(route)
        }
    } catch (e: IllegalArgumentException) {
        Logger.error(throwable = e, message = "Illegal argument during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", route.toString())
            putString("current route", destination?.toString().orEmpty())
        }
    } catch (e: IllegalStateException) {
        Logger.error(throwable = e, message = "Illegal state during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", route.toString())
            putString("current route", destination?.toString().orEmpty())
        }
    }
}

/**
 * Returns a lambda rather than acting now, so the route can call it later with the accepted id.
 * The callback runs before proceed(). This path has no duplicate check or exception handling.
 */
private fun NavHostController.acceptOffer(onOfferAccepted: (OfferId) -> Unit): (OfferId) -> Unit {
    return {
        onOfferAccepted(it)
        proceed()
    }
}

/**
 * Used by the scheduled list for its bottom-sheet events; it is identical in effect to
 * handleDashboardEvent.
 */
private fun NavHostController.handleOfferEvent(event: NavigationEvent) {
    handleEvent(event)
}

/**
 * Builds the list screen's accept action. The callback runs before any navigation, so it still
 * runs even if the navigation below fails or is skipped.
 */
private fun NavHostController.acceptOfferAndProceed(onOfferAccepted: (OfferId) -> Unit): (OfferId) -> Unit {
    return {
        onOfferAccepted(it)
        val route = ProceedRoute
        // For example, a back stack of Dashboard > ScheduledList becomes Dashboard > Proceed.
        val navOptions = navOptions { popUpToDashboard() }
        val destination = currentBackStackEntry?.destination
        try {
            // Checked against the destination as it was before the pop-up options apply. If
            // proceed is already on top, nothing is pushed or popped.
            val isAlreadyOnRoute = destination?.hasRoute<ProceedRoute>() == true
            if (!isAlreadyOnRoute) {
                navigate(route, navOptions)
            }
        } catch (e: IllegalArgumentException) {
            Logger.error(throwable = e, message = "Illegal argument during navigation to $route")
            AnalyticsProvider.get().reportEvent("navigation error") {
                putString("error", e.message)
                putString("exception type", "IllegalArgumentException")
                putString("target route", route.toString())
                putString("current route", destination?.toString().orEmpty())
            }
        } catch (e: IllegalStateException) {
            Logger.error(throwable = e, message = "Illegal state during navigation to $route")
            AnalyticsProvider.get().reportEvent("navigation error") {
                putString("error", e.message)
                putString("exception type", "IllegalStateException")
                putString("target route", route.toString())
                putString("current route", destination?.toString().orEmpty())
            }
        }
    }
}


/**
 * With inclusive false, the dashboard entry itself stays and only entries above it are removed.
 * This assumes DashboardRoute is on the back stack.
 */
private fun NavOptionsBuilder.popUpToDashboard() {
    popUpTo(DashboardRoute) {
        inclusive = false
    }
}

/**
 * Opens the details of one scheduled offer by id.
 */
private fun NavHostController.navigateToOfferDetails(scheduleId: OfferId) {
    val route = ScheduledDetailsRoute(scheduleId = scheduleId)
    val destination = currentBackStackEntry?.destination
    try {
        // The check compares only the route type, not scheduleId. While any details screen is on
        // top, a request for another id is skipped: showing details for offer A and asking for
        // offer B leaves A displayed.
        val isAlreadyOnRoute = destination?.hasRoute<ScheduledDetailsRoute>() == true
        if (!isAlreadyOnRoute) {
            navigate(route)
        }
    } catch (e: IllegalArgumentException) {
        Logger.error(throwable = e, message = "Illegal argument during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", route.toString())
            putString("current route", destination?.toString().orEmpty())
        }
    } catch (e: IllegalStateException) {
        Logger.error(throwable = e, message = "Illegal state during navigation to $route")
        AnalyticsProvider.get().reportEvent("navigation error") {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", route.toString())
            putString("current route", destination?.toString().orEmpty())
        }
    }
}

/**
 * Used by the scheduled list's delivery-history action, so that action ends up on the same home()
 * call the on-demand screen uses for its dashboard.
 */
private fun NavHostController.navigateToDashboardHome() {
    home()
}
