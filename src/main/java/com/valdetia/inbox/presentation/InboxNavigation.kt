/*
 * Adds the inbox destination to a navigation graph and gives a helper to navigate to it. Both use
 * InboxRoute.toString() as the route. The destination can also be opened through a deep link. When
 * shown, it gets its view model from Hilt, collects its UI state with awareness of the lifecycle
 * and passes that state to the screen.
 */
package com.valdetia.inbox.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.valdetia.common.presentation.navigation.DeepLinks
import com.valdetia.inbox.presentation.presenter.InboxViewModel
import com.valdetia.inbox.presentation.screen.InboxScreen
import routes.InboxRoute

fun NavController.navigateToInbox() {
    // This must be the same string the destination is registered under in inboxScreen, or
    // navigation will not find it.
    this.navigate(InboxRoute.toString())
}

fun NavGraphBuilder.inboxScreen(
    navController: NavController,
    snackbarHostState: SnackbarHostState
) {
    composable(
        route = InboxRoute.toString(),
        deepLinks = listOf(navDeepLink {
            // A URI that matches this pattern opens this destination directly.
            uriPattern = DeepLinks.createUri("message-list")
        })
    ) {
        // The view model is scoped to this back stack entry, so it lasts as long as the
        // destination stays on the stack.
        val viewModel: InboxViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        InboxScreen(
            uiState = uiState,
            eventSink = viewModel.eventSink,
            snackbarHostState = snackbarHostState,
            goBack = navController::navigateUp,
        )
    }
}
