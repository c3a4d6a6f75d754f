/*
 * Registers the customer support destinations on the graph and connects their callbacks to one
 * shared NavController and SnackbarHostState. The support home screen opens CalreLin with no
 * request. CalreLin can open the tickets list, and a ticket can open the chat for its support
 * ticket id. Most back presses go through popBackStackOrNavigateToDashboard, but the chat screen
 * uses popWithResult instead.
 */
package com.valdetia.biker.presentation.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.chat.navigation.addChatScreen
import app.chat.navigation.navigateSafely as navigateToChat
import com.valdetia.biker.presentation.dashboard.popBackStackOrNavigateToDashboard
import com.valdetia.delivery.history.presentation.DeliverySelectionScreen
import com.valdetia.permissionmanager.presentation.requestMediaPermissions as navigateToMediaPermissionsRequest
import com.valdetia.support.bottomsheet.inRideCustomerSupport
import com.valdetia.support.mytickets.presentation.ticketsScreen
import com.valdetia.support.mytickets.presentation.navigateSafely
import com.valdetia.support.calrelin.presentation.calreLinScreen
import com.valdetia.support.calrelin.presentation.navigateToCalreLin
import customersupport.screen.addCustomerSupportDestination
import app.model3.Id
import navigation.result.popWithResult
import app.ticket.CalreLinRequest

/**
 * The delivery and call-support actions are handed in by the caller, so this graph does not decide
 * where a delivery is shown or how the call is made.
 */
fun NavGraphBuilder.customerSupportGraph(
    onViewRelatedDelivery: (Id) -> Unit,
    onCallCustomerSupportClick: () -> Unit,
    navController: NavController,
    snackbarHostState: SnackbarHostState,
) {
    addCustomerSupportDestination(
        onSubmitTicketClick = { navController.navigateToCalreLin(null) },
        onCallCustomerSupportClick = onCallCustomerSupportClick,
        onBackPress = { navController.popBackStackOrNavigateToDashboard() },
    )
    // The delivery picker is passed in as a composable lambda. CalreLin supplies the back and
    // selection callbacks, and the picker shares the graph's snackbar host.
    calreLinScreen(
        onNavigateToMyTickets = { ticketId -> navController.navigateSafely(ticketId) },
        relatedDeliverySelectionScreen = { onBackPress, onSelection ->
            DeliverySelectionScreen(
                onDeliverySelected = onSelection,
                onBackPress = onBackPress,
                snackbarHostState = snackbarHostState,
            )
        },
        onRequestMediaPermissions = { navController.navigateToMediaPermissionsRequest(false) },
        onBackPress = { navController.popBackStackOrNavigateToDashboard() },
        snackbarHostState = snackbarHostState,
    )
    ticketsScreen(
        onViewRelatedDelivery = onViewRelatedDelivery,
        onBackPress = { navController.popBackStackOrNavigateToDashboard() },
        onNavigateToLiveSupport = { supportTicketId ->
            navController.navigateToChat(supportTicketId)
        },
        snackbarHostState = snackbarHostState,
    )
    // Each navigation callback pops first, so the in-ride sheet leaves the back stack before the
    // next screen is pushed. For calls, the caller's action runs before the pop. RelatedDelivery
    // is built from the id the sheet passes, with null as its second argument.
    inRideCustomerSupport(
        onNavigateToCalreLin = {
            navController.popBackStackOrNavigateToDashboard()
            navController.navigateToCalreLin(
                CalreLinRequest.RelatedDelivery(it, null),
            )
        },
        onNavigateToTicketList = {
            navController.popBackStackOrNavigateToDashboard()
            navController.navigateSafely(it)
        },
        onCallCustomerSupportClick = {
            onCallCustomerSupportClick()
            navController.popBackStackOrNavigateToDashboard()
        },
    )
    // Back from chat passes true under the SHOULD_REFRESH_TICKET key through popWithResult, rather
    // than using the dashboard fallback.
    addChatScreen(
        onRequestMediaPermissions = { navController.navigateToMediaPermissionsRequest(false) },
        onBackPress = { navController.popWithResult(true, "SHOULD_REFRESH_TICKET") },
        snackbarHostState = snackbarHostState,
    )
}
