package com.valdetia.biker.presentation.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.chat.navigation.addChatScreen
import chat.navigateToChat
import com.valdetia.biker.presentation.dashboard.popBackStackOrNavigateToDashboard
import com.valdetia.delivery.history.presentation.DeliverySelectionScreen
import com.valdetia.permissionmanager.presentation.navigateToMediaPermissionsRequest
import com.valdetia.support.bottomsheet.inRideCustomerSupport
import com.valdetia.support.mytickets.presentation.addTicketsDestination
import com.valdetia.support.mytickets.presentation.navigateSafely
import com.valdetia.support.calrelin.presentation.addCalreLinDestination
import com.valdetia.support.calrelin.presentation.navigateToCalreLin
import customersupport.screen.addCustomerSupportDestination
import app.model3.Id
import navigation.result.popWithResult
import app.ticket.CalreLinRequest

/**
 * Registers the support, ticket and chat destinations. Every back action goes through
 * popBackStackOrNavigateToDashboard.
 */
fun NavGraphBuilder.customerSupportGraph(
    onViewRelatedDelivery: (Id) -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    navController: NavController,
    snackbarHostState: SnackbarHostState,
) {
    // A null request here, unlike the in-ride path, passes no RelatedDelivery.
    addCustomerSupportDestination(
        onCreateTicket = { navController.navigateToCalreLin(null) },
        onCallCustomerSupport = onCallCustomerSupportClick,
        onBack = { navController.popBackStackOrNavigateToDashboard() },
    )
    addCalreLinDestination(
        onTicketSubmitted = { ticketId -> navController.navigateSafely(ticketId) },
        onDeliverySelectionClick = { onBackPress, onSelection ->
            DeliverySelectionScreen(
                onDeliverySelected = onSelection,
                onBackPress = onBackPress,
                snackbarHostState = snackbarHostState,
            )
        },
        onNotificationRejected = { navController.navigateToMediaPermissionsRequest(launchedFromRoot = false) },
        onBack = { navController.popBackStackOrNavigateToDashboard() },
        snackbarHostState = snackbarHostState,
    )
    addTicketsDestination(
        onViewRelatedDeliverySelected = onViewRelatedDelivery,
        onBackPress = { navController.popBackStackOrNavigateToDashboard() },
        onChatWithSupportClick = { supportTicketId ->
            navController.navigateToChat(supportTicketId)
        },
        snackbarHostState = snackbarHostState,
    )
    // The submission and ticket actions pop before navigating, so the in-ride entry is left before
    // the next screen opens. Calling support runs the callback first and pops afterwards.
    inRideCustomerSupport(
        onOpenSubmission = {
            navController.popBackStackOrNavigateToDashboard()
            navController.navigateToCalreLin(
                CalreLinRequest.RelatedDelivery(it, null),
            )
        },
        onViewTicket = {
            navController.popBackStackOrNavigateToDashboard()
            navController.navigateSafely(it)
        },
        onCallCustomerSupportClick = {
            onCallCustomerSupportClick()
            navController.popBackStackOrNavigateToDashboard()
        },
    )
    // The chat pops with result true under "SHOULD_REFRESH_TICKET". The screen reading that result
    // must use the same key.
    addChatScreen(
        onOpenPermissionSettings = { navController.navigateToMediaPermissionsRequest(launchedFromRoot = false) },
        setShouldRefreshTickets = { navController.popWithResult(true, "SHOULD_REFRESH_TICKET") },
        snackbarHostState = snackbarHostState,
    )
}
