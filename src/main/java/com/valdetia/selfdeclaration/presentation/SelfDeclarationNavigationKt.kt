/*
 * Registers the self-declaration destination in a navigation graph and wires its view model to the
 * screen. The caller passes in the shared map overlay state and snackbar host, while the screen's
 * state and events flow through the view model.
 */
package com.valdetia.selfdeclaration.presentation

import androidx.compose.material3.SnackbarHostState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import app.map.content.MapOverlayState
import com.valdetia.common.presentation.navigation.DriverUriBuilder

/**
 * Finishing the flow calls showBikerMapScreen, because it is passed to the screen as onCompletion.
 * Back presses go to onBackButtonPressed.
 */
fun NavGraphBuilder.selfDeclarationScreen(
    onBackButtonPressed: () -> Unit,
    mapOverlayState: MapOverlayState,
    showBikerMapScreen: () -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    // A single destination reachable through every alias deep link
    composable<SelfDeclarationDestination>(
        deepLinks =
            SelfDeclarationDestination.aliases.map { uri ->
                navDeepLink {
                    // Each alias is turned into a full URI pattern by DriverUriBuilder before it
                    // becomes a deep link.
                    uriPattern = DriverUriBuilder.buildDriverUri(uri)
                }
            },
    ) {
        // hiltViewModel scopes the view model to this back stack entry, so it survives
        // recomposition for as long as the entry lives.
        val viewModel = hiltViewModel<SelfDeclarationViewModel>()
        // The state is collected with lifecycle awareness, so updates pause while the screen is
        // not at least started.
        SelfDeclarationScreen(
            uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
            eventSink = viewModel.eventSink,
            snackbarHostState = snackbarHostState,
            onCompletion = showBikerMapScreen,
            onBackPress = onBackButtonPressed,
            mapState = mapOverlayState,
        )
    }
}
