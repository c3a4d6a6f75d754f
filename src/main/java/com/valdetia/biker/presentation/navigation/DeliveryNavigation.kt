/*
 * Wires the delivery navigation graphs into a NavGraphBuilder and turns each graph's callbacks
 * into NavHostController moves. deliveryGraph registers seven graphs in turn. It hands each one
 * lambdas that close over the same navController, and several of them also get the shared
 * SnackbarHostState. The private helpers below do the actual navigation. Data moves between
 * screens either as typed route objects built from ids, or, for the items flow, as values written
 * into the previous back-stack entry's SavedStateHandle before navigating up. Five helpers share
 * one pattern: they skip navigation when the current destination already has the target route
 * type, and they log and report IllegalArgumentException or IllegalStateException instead of
 * letting them propagate.
 */
package com.valdetia.biker.presentation.navigation

import al.LogTag
import app.logging2.DefaultPlugins.instance as Logger
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.valdetia.biker.presentation.navigation.openDashboard
import com.valdetia.delivery.details.presentation.DeliveryDetailsGraphs
import com.valdetia.delivery.details.presentation.DeliveryDetailsRoute
import com.valdetia.delivery.history.presentation.DeliveryHistoryGraphs
import com.valdetia.delivery.invoice.presentation.InvoiceGraphs
import com.valdetia.delivery.invoice.presentation.InvoiceRoute
import com.valdetia.delivery.items.presentation.presenter.DeliveryReturnState
import com.valdetia.delivery.proceed.ProceedGraphs
import com.valdetia.offering.scheduled.list.presentation.ScheduledListRoute
import com.valdetia.support.bottomsheet.InRideCustomerSupportDestination
import dg.DeliveryCancellation
import dg.NoteFilter
import fn.DrasaTiaGraphs
import fn.navigateTo
import hl.MapState
import ng.DeliveryId
import ng.toDeliveryId
import nn.DrasaTiaRoute
import no.openPickedUp
import vh.DeliveryGraphs
import vh.openCancellation
import xi.ItemsGraphs
import xi.navigateToItems
import analytics.reporting.AnalyticsProvider
import ze.reportEvent

/**
 * Registers all delivery related navigation graphs
 * and maps navigation callbacks.
 */
fun NavGraphBuilder.deliveryGraph(
    navController: NavHostController,
    mapState: MapState,
    snackbarHostState: SnackbarHostState,
    navigateToDashboard: () -> Unit,
    onCallCustomerSupportClick: () -> Unit
) {

    // The Proceed graph gets the most callbacks, plus the shared MapState and a layout config from
    // DeliveryNavigationDefaults. Its openDashboard passes navController, so it calls the private
    // helper that takes a controller, not the no-argument navigateToDashboard parameter.
    // callSupport just forwards to onCallCustomerSupportClick.
    ProceedGraphs.addGraph(
        builder = this,

        openDashboard = {
            navigateToDashboard(navController)
        },

        openCancellation = { deliveryId, cancellation ->
            navigateToDeliveryCancellation(
                navController,
                deliveryId,
                cancellation
            )
        },

        openDrasaTia = { route ->
            navigateToDrasaTia(
                navController,
                route
            )
        },

        openItemsFlow = { customerRefIds, orderId, terminalId, isFirst, isSecond ->
            navigateToDeliveryItems(
                navController,
                customerRefIds,
                orderId,
                terminalId,
                isFirst,
                isSecond
            )
        },

        openSupport = { deliveryId ->
            navigateToInRideCustomerSupport(
                navController,
                deliveryId
            )
        },

        callSupport = {
            onCallCustomerSupportClick()
        },

        openPickedUp = {
            navigateToPickedUp(navController)
        },

        openScheduledList = {
            navigateToScheduledList(navController)
        },

        mapState = mapState,

        snackbarHostState = snackbarHostState,

        layoutConfig = DeliveryNavigationDefaults.layoutConfig()
    )

    // Back here pops one entry. Cancelling a delivery instead clears the stack down through the
    // scheduled list and reopens it, so the cancelled delivery's screens are not left underneath.
    DeliveryGraphs.addGraph(
        builder = this,

        navigateBack = {
            popBackStack(navController)
        },

        onCancelDelivery = {
            popToScheduledList(navController)
        },

        onNavigateToInvoice = {
            navController.navigateUp()
        },

        snackbarHostState = snackbarHostState
    )

    // The Invoice and DrasaTia graphs only need a back action, and each maps it to navigateUp.
    InvoiceGraphs.addGraph(
        builder = this,

        navigateBack = {
            navController.navigateUp()
        }
    )

    DrasaTiaGraphs.addGraph(
        builder = this,

        navigateBack = {
            navController.navigateUp()
        }
    )

    // The items flow hands its outcome to the screen beneath it through that entry's
    // SavedStateHandle, not through a route argument.
    ItemsGraphs.addGraph(
        builder = this,

        onNavigateBackWithResult = { state ->
            navigateBackWithReturnState(
                navController,
                state
            )
        },

        snackbarHostState = snackbarHostState
    )

    // History's onBack calls the navigateToDashboard lambda passed into deliveryGraph, unlike the
    // Proceed graph, which goes through the controller helper. Details are opened with the
    // NoteFilter converted to a DeliveryId.
    DeliveryHistoryGraphs.addGraph(
        builder = this,

        navigateToDetails = { filter ->
            navigateToDeliveryDetails(
                navController,
                filter
            )
        },

        onBack = {
            navigateToDashboard()
        },

        snackbarHostState = snackbarHostState
    )

    // Details can open the invoice for the same filter. The helper skips this if an invoice screen
    // is already current.
    DeliveryDetailsGraphs.addGraph(
        builder = this,

        navigateToInvoice = { filter ->
            navigateToInvoice(
                navController,
                filter
            )
        },

        navigateBack = {
            navController.navigateUp()
        },

        snackbarHostState = snackbarHostState
    )
}

// ---------------------------------------------------------------------
// Navigation Actions
// ---------------------------------------------------------------------

private fun navigateToDashboard(
    controller: NavHostController
) {
    // This wrapper only adapts the package's openDashboard extension to the callback shape used
    // above.
    controller.openDashboard()
}

private fun navigateToDeliveryCancellation(
    controller: NavHostController,
    deliveryId: DeliveryId,
    cancellation: DeliveryCancellation
) {
    // Every cancellation opened from the Proceed graph passes waitingForInspection = true. This
    // helper has no way to pass false.
    controller.openCancellation(
        deliveryId = deliveryId,
        cancellation = cancellation,
        waitingForInspection = true
    )
}

private fun navigateBackWithReturnState(
    controller: NavHostController,
    returnState: DeliveryReturnState
) {

    // The values are written to the entry below the current one, before navigateUp, so they are
    // already in place when that entry becomes current. If there is no previous entry, the
    // safe-call chain skips the writes but navigateUp still runs. The keys are plain strings, so
    // any reader must use the same spelling.
    controller
        .previousBackStackEntry
        ?.savedStateHandle
        ?.let { savedStateHandle ->

            savedStateHandle[
                "isUpdateBottomSheetShown"
            ] = returnState.isUpdateBottomSheetShown

            savedStateHandle[
                "shouldRefreshDelivery"
            ] = returnState.shouldRefreshDelivery
        }

    controller.navigateUp()
}

// Navigates only when the target route is not already shown;
// navigation failures are logged and reported instead of thrown.
private fun navigateToDeliveryDetails(
    controller: NavHostController,
    deliveryId: NoteFilter
) {

    // The route is built outside the try so both catch blocks can put it in the log message and
    // the report. toDeliveryId runs before the try, so any exception it throws is not caught here.
    val destination = DeliveryDetailsRoute(
        deliveryId = deliveryId.toDeliveryId()
    )

    val currentDestination = controller.currentBackStackEntry?.destination

    // Only IllegalArgumentException and IllegalStateException are caught below. Both are logged at
    // debug level and sent as a "navigation error" event, and the user stays on the current
    // screen. Any other exception reaches the caller of the callback.
    try {
        // hasRoute checks the route type only, not its arguments. If details for delivery A is
        // current and B is requested, nothing happens. A null current destination always leads to
        // navigation.
        if (
            currentDestination == null ||
            !currentDestination.hasRoute<DeliveryDetailsRoute>()
        ) {

            controller.navigate(destination)
        }

    } catch (e: IllegalArgumentException) {

        Logger.debug(
            logTag = LogTag.NAVIGATION,
            msg = "Illegal argument during navigation to $destination",
            e = e
        )

        // The provider is fetched at report time. The event name and key set are the same in every
        // helper; only the exception type and the routes differ.
        AnalyticsProvider.get().reportEvent(
            name = "navigation error",
        ) {

            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            // With no current destination, the current route is reported as an empty string.
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
    catch (e: IllegalStateException){
        Logger.debug(
            logTag = LogTag.NAVIGATION,
            msg = "Illegal state during navigation to $destination",
            e = e
        )

        AnalyticsProvider.get().reportEvent(
            name = "navigation error",
        ) {

            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }

    }
}


private fun navigateToInvoice(
    controller: NavHostController,
    deliveryId: NoteFilter
) {

    // This uses the same guard as navigateToDeliveryDetails, keyed on InvoiceRoute, so an invoice
    // for a different delivery is not opened while another invoice is current.
    val destination = InvoiceRoute(
        deliveryId = deliveryId.toDeliveryId()
    )

    val currentDestination = controller.currentBackStackEntry?.destination

    try {

        if (
            currentDestination == null ||
            !currentDestination.hasRoute<InvoiceRoute>()
        ) {

            controller.navigate(destination)
        }

    } catch (e: IllegalArgumentException) {

        Logger.debug(
            logTag = LogTag.NAVIGATION,
            msg = "Illegal argument during navigation to $destination",
            e = e
        )

        AnalyticsProvider.get().reportEvent(
            name = "navigation error",
        ) {

            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }

    }
    catch (e: IllegalStateException){
        Logger.debug(
            logTag = LogTag.NAVIGATION,
            msg = "Illegal state during navigation to $destination",
            e = e
        )
        AnalyticsProvider.get().reportEvent(
            name = "navigation error",
        ) {

            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }

    }
}



private fun navigateToDrasaTia(
    controller: NavHostController,
    route: DrasaTiaRoute
) {
    // This delegates to navigateTo, with no duplicate guard or exception handling here.
    controller.navigateTo(route)
}

private fun navigateToDeliveryItems(
    controller: NavHostController,
    customerRefIds: List<String>,
    orderId: DeliveryId,
    terminalId: DeliveryId,
    isFirst: Boolean,
    isSecond: Boolean
) {
    // The flags are mapped by name, not by position: isFirst becomes isProceed and isSecond
    // becomes isParcel. Swapping them in the Proceed graph's lambda would swap these flags.
    controller.navigateToItems(
        orderId = orderId,
        terminalId = terminalId,
        customerRefIds = customerRefIds,
        isParcel = isSecond,
        isProceed = isFirst
    )
}

private fun navigateToInRideCustomerSupport(
    controller: NavHostController,
    deliveryId: DeliveryId
) {

    // The guard here is on InRideCustomerSupportDestination, so a second support screen is never
    // pushed onto a current one, whatever the deliveryId.
    val destination = InRideCustomerSupportDestination(
        deliveryId = deliveryId
    )

    val currentDestination = controller.currentBackStackEntry?.destination

    try {

        if (
            currentDestination == null ||
            !currentDestination.hasRoute<InRideCustomerSupportDestination>()
        ) {

            controller.navigate(destination)
        }

    } catch (e: IllegalArgumentException) {

        Logger.debug(
            logTag = LogTag.NAVIGATION,
            msg = "Illegal argument during navigation to $destination",
            e = e
        )

        AnalyticsProvider.get().reportEvent(
            name = "navigation error",
        ) {

            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }

    }
    catch (e: IllegalStateException) {
        Logger.debug(
            logTag = LogTag.NAVIGATION,
            msg = "Illegal state during navigation to $destination",
            e = e
        )
        AnalyticsProvider.get().reportEvent(
            name = "navigation error",
        ) {

            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}


private fun navigateToPickedUp(
    controller: NavHostController
) {
    // A fixed string argument is passed, so callers cannot choose another value through this
    // helper.
    controller.openPickedUp("PICKED_UP")
}

private fun navigateToScheduledList(
    controller: NavHostController
) {

    // ScheduledListRoute is referenced as a value and carries no arguments, so the type check
    // alone identifies this screen.
    val destination = ScheduledListRoute

    val currentDestination = controller.currentBackStackEntry?.destination

    try {

        if (
            currentDestination == null ||
            !currentDestination.hasRoute<ScheduledListRoute>()
        ) {

            controller.navigate(destination)
        }

    }
    catch (e: IllegalArgumentException) {

        Logger.debug(
            logTag = LogTag.NAVIGATION,
            msg = "Illegal argument during navigation to $destination",
            e = e
        )

        AnalyticsProvider.get().reportEvent(
            name = "navigation error",
        ) {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }

    }
    catch (e: IllegalStateException) {

        Logger.debug(
            logTag = LogTag.NAVIGATION,
            msg = "Illegal state during navigation to $destination",
            e = e
        )

        AnalyticsProvider.get().reportEvent(
            name = "navigation error",
        ) {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}

private fun popBackStack(
    controller: NavHostController
) {
    // The Boolean result is ignored. When nothing can be popped, the call simply returns without
    // error.
    controller.popBackStack()
}


// Pops up to and including the scheduled list, then opens it again.
private fun popToScheduledList(
    controller: NavHostController
) {
    val destination = ScheduledListRoute

    // This removes the scheduled list entry and everything above it, if the list is on the stack;
    // otherwise nothing is popped. For a stack Dashboard > ScheduledList > Details, Dashboard
    // becomes current.
    controller.popBackStack<ScheduledListRoute>(inclusive = true)

    // This is read after the pop, so the guard sees the new top entry. In the example above that
    // is Dashboard, so navigate pushes a fresh scheduled list and the stack becomes Dashboard >
    // ScheduledList. If the list was never on the stack, it is pushed onto whatever screen is
    // current, unless that screen is already the scheduled list.
    val currentDestination = controller.currentBackStackEntry?.destination

    try {

        if (
            currentDestination == null ||
            !currentDestination.hasRoute<ScheduledListRoute>()
        ) {

            controller.navigate(destination)
        }

    }
    catch (e: IllegalArgumentException) {

        Logger.debug(
            logTag = LogTag.NAVIGATION,
            msg = "Illegal argument during navigation to $destination",
            e = e
        )

        AnalyticsProvider.get().reportEvent(
            name = "navigation error",
        ) {
            putString("error", e.message)
            putString("exception type", "IllegalArgumentException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }

    }
    catch (e: IllegalStateException) {

        Logger.debug(
            logTag = LogTag.NAVIGATION,
            msg = "Illegal state during navigation to $destination",
            e = e
        )

        AnalyticsProvider.get().reportEvent(
            name = "navigation error",
        ) {
            putString("error", e.message)
            putString("exception type", "IllegalStateException")
            putString("target route", destination.toString())
            putString("current route", currentDestination?.toString() ?: "")
        }
    }
}
