/*
 * Registers the delivery-related destinations on a navigation graph and turns each screen's
 * callbacks into navigation actions on one shared NavHostController. addNavigationGraph hands the
 * map overlay state and a single snackbar host to the screen builders, and routes every callback
 * to a private extension below. Each extension either opens a destination (through navigateSafely,
 * imported as navigateTo) or leaves the current screen through popBackStackOrNavigateToDashboard.
 * Terminal items passes its result back by writing to the previous back-stack entry's
 * SavedStateHandle before popping.
 */
package com.valdetia.biker.presentation.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import delivery.cancellation.navigation.addCancellationDestination
import delivery.cancellation.navigation.navigateToCancellation
import com.valdetia.biker.presentation.dashboard.popBackStackOrNavigateToDashboard
import com.valdetia.common.presentation.navigation.navigateSafely as navigateTo
import com.valdetia.delivery.details.presentation.DeliveryDetailsDestination
import com.valdetia.delivery.details.presentation.deliveryDetailsScreen
import com.valdetia.delivery.history.presentation.deliveryHistoryScreen
import com.valdetia.delivery.invoice.presentation.DeliveryInvoiceDestination
import com.valdetia.delivery.invoice.presentation.deliveryInvoiceDestination
import com.valdetia.delivery.items.presentation.presenter.DeliveryUpdateState
import com.valdetia.delivery.proceed.proceedDeliveryScreen
import com.valdetia.offering.scheduled.list.presentation.ScheduledOffersDestination
import com.valdetia.order.common.domain.model.order.VerificationStrategy
import dn.addDrasaTiaDestination
import dn.navigateToDrasaTia
import app.map.content.MapOverlayState
import app.model3.Cancellation
import app.model3.Id
import order.DrasaTia
import app.sample.navigateToQualityControl
import terminal.items.navigation.terminalItemsScreen
import terminal.items.navigation.navigateToTerminalItems

/**
 * Every destination gets the same snackbarHostState, so messages from any of them appear in one
 * host. The two customer support callbacks are passed to the proceed screen unchanged. The
 * terminal items onBackPress casts its returnState to DeliveryUpdateState, so that screen must
 * report exactly this type or the cast throws ClassCastException.
 */
fun NavGraphBuilder.addNavigationGraph(
    navController: NavHostController,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
    onCallCustomerSupportClick: () -> Unit,
    onCustomerSupportClick: (Id) -> Unit
) {
    // Delivery (proceed) destination wiring
    proceedDeliveryScreen(
        onDeliveryDone = { navController.navigateToDashboardFromDelivery() },
        onCancelDeliveryClick = { deliveryId, cancellation -> navController.navigateToCancelDelivery(deliveryId = deliveryId, cancellation = cancellation) },
        onDrasaTiaClick = { drasaTia -> navController.openDrasaTia(drasaTia) },
        onTerminalItemClick = { customerRefIds, orderId, terminalId, verificationStrategy, hasPacking, canAddCustomOrderItem ->
            navController.navigateToVerification(
                customerRefIds = customerRefIds,
                orderId = orderId,
                terminalId = terminalId,
                verificationStrategy = verificationStrategy,
                hasPacking = hasPacking,
                canAddCustomOrderItem = canAddCustomOrderItem
            )
        },
        onCustomerSupportClick = onCustomerSupportClick,
        onCallCustomerSupportClick = onCallCustomerSupportClick,
        openQualityControlScreen = { navController.navigateToPickedUp() },
        onScheduledOffersClick = { navController.navigateToScheduledList() },
        mapState = mapState,
        snackbarHostState = snackbarHostState,
        deliveryInvoiceContent = DeliveryNavigationSingletons.deliveryLambda,
    )

    // Cancel delivery destination wiring
    addCancellationDestination(
        onDeliveryCanceled = { navController.navigateToDashboardFromProceed() },
        onScheduledCanceled = { navController.navigateToScheduledListWithOptions() },
        onBackPress = { navController.navigateToDashboardFromCancel() },
        snackbarHostState = snackbarHostState
    )

    // Invoice destination wiring
    deliveryInvoiceDestination(
        onConfirmClick = { navController.navigateToDashboardFromInvoice() },
    )

    // Loading assistance destination wiring
    addDrasaTiaDestination(
        onBackPress = { navController.navigateToDashboardFromItems() },
    )

    // Terminal items destination wiring
    terminalItemsScreen(
        onBackPress = { returnState -> navController.returnWithDeliveryResult(returnState as DeliveryUpdateState) },
        snackbarHostState = snackbarHostState,
    )

    // Delivery history destination wiring
    deliveryHistoryScreen(
        onDeliveryHistoryItemClick = { deliveryId -> navController.navigateToDeliveryDetails(deliveryId) },
        onBackPress = { navController.navigateToDashboardFromHistory() },
        snackbarHostState = snackbarHostState
    )

    // Delivery details destination wiring
    deliveryDetailsScreen(
        onInvoiceClick = { deliveryId -> navController.navigateToInvoice(deliveryId) },
        onBackPress = { navController.navigateToDashboardFromDetails() },
        snackbarHostState = snackbarHostState
    )
}

// Local extension helpers
private fun NavHostController.navigateToDashboardFromDelivery() {
    // Seven helpers make this same call and differ only in which callback uses them. Changing the
    // exit behaviour of one screen means editing only its own helper.
    popBackStackOrNavigateToDashboard()
}

private fun NavHostController.navigateToCancelDelivery(deliveryId: Id, cancellation: Cancellation) {
    // The trailing true is passed by position and is the same for every cancellation opened from
    // the proceed screen.
    navigateToCancellation(deliveryId, cancellation, true)
}

private fun NavHostController.openDrasaTia(drasaTia: DrasaTia) {
    navigateToDrasaTia(drasaTia)
}

private fun NavHostController.navigateToVerification(
    customerRefIds: List<String>,
    orderId: Id,
    terminalId: Id,
    verificationStrategy: VerificationStrategy,
    hasPacking: Boolean,
    canAddCustomOrderItem: Boolean
) {
    // The arguments are reordered from this helper's signature: orderId and terminalId come first.
    // Both are Id, so swapping them would still compile but would silently send the wrong values.
    navigateToTerminalItems(
        orderId,
        terminalId,
        customerRefIds,
        verificationStrategy,
        hasPacking,
        canAddCustomOrderItem,
    )
}

private fun NavHostController.navigateToPickedUp() {
    // Quality control is always opened from this graph with this same fixed string argument.
    navigateToQualityControl("PICKED_UP")
}

private fun NavHostController.navigateToScheduledList() {
    // Uses a plain push with no NavOptions, unlike the options variant used after a scheduled
    // cancellation.
    navigateTo(ScheduledOffersDestination)
}

private fun NavHostController.navigateToDashboardFromProceed() {
    popBackStackOrNavigateToDashboard()
}

private fun NavHostController.navigateToScheduledListWithOptions() {
    // Pops up to and including any existing ScheduledOffersDestination entry before pushing a
    // fresh one. This removes the cancellation screen and the old list, so the stack holds one
    // scheduled list and back does not return to the cancelled item.
    val navOptions = navOptions {
        popUpTo(ScheduledOffersDestination::class) {
            inclusive = true
        }
    }
    navigateTo(ScheduledOffersDestination, navOptions)
}

private fun NavHostController.navigateToDashboardFromCancel() {
    popBackStackOrNavigateToDashboard()
}

private fun NavHostController.navigateToDashboardFromInvoice() {
    popBackStackOrNavigateToDashboard()
}

private fun NavHostController.navigateToDashboardFromItems() {
    popBackStackOrNavigateToDashboard()
}

private fun NavHostController.returnWithDeliveryResult(returnState: DeliveryUpdateState) {
    // The values are written before popping because previousBackStackEntry names the screen that
    // becomes visible only while the current entry is still on top. If there is no previous entry,
    // the safe call skips the writes, but the pop below still runs. The keys must match those the
    // receiving screen reads.
    previousBackStackEntry?.savedStateHandle?.apply {
        set("isUpdateBottomSheetShown", returnState.isUpdateBottomSheetShown)
        set("shouldRefreshDelivery", returnState.shouldRefreshDelivery)
    }
    popBackStackOrNavigateToDashboard()
}

private fun NavHostController.navigateToDeliveryDetails(deliveryId: Id) {
    // The destination object carries deliveryId, so the details screen receives the item the user
    // tapped in history.
    navigateTo(DeliveryDetailsDestination(deliveryId))
}

private fun NavHostController.navigateToDashboardFromHistory() {
    popBackStackOrNavigateToDashboard()
}

private fun NavHostController.navigateToInvoice(deliveryId: Id) {
    // Opens the invoice for the delivery shown in details; the invoice's confirm returns through
    // popBackStackOrNavigateToDashboard.
    navigateTo(DeliveryInvoiceDestination(deliveryId))
}

private fun NavHostController.navigateToDashboardFromDetails() {
    popBackStackOrNavigateToDashboard()
}
