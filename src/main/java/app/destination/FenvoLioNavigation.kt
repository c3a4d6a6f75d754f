/*
 * Registers the main and bookmarked destination routes, and each builds its screen from a Hilt
 * view model and that model's UI state. The map overlay state, the snackbar host state and all
 * navigation callbacks come from the caller rather than being created here. The screens report
 * navigation only through these callbacks and never touch the back stack themselves.
 */
package app.destination

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.map.content.MapOverlayState
import com.valdetia.fenvolio.presentation.presenter.list.DesiredListViewModel
import com.valdetia.fenvolio.presentation.presenter.main.FenvoLioMainScreenViewModel
import com.valdetia.fenvolio.presentation.screen.FenvoLioMainScreen
import com.valdetia.fenvolio.presentation.screen.DesiredDestinationsScreen

/**
 * Registers [FenvoLioMainScreen] under the [SelectingDestination] route.
 */
fun NavGraphBuilder.addMainDestination(
    onClickBookmarked: () -> Unit,
    onOperationDone: () -> Unit,
    onBack: () -> Unit,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
) {
    composable<SelectingDestination> {
        // hiltViewModel scopes the view model to this back stack entry, so it survives
        // recomposition and is cleared once the entry is popped.
        val viewModel = hiltViewModel<FenvoLioMainScreenViewModel>()
        // Collection pauses while the lifecycle is below STARTED, so a hidden screen does not keep
        // consuming state updates.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // The bookmark callback is passed in as openDestinationList, which is how the main screen
        // moves to the list route.
        FenvoLioMainScreen(
            uiState = uiState,
            eventSink = viewModel.eventSink,
            snackbarHostState = snackbarHostState,
            mapState = mapState,
            openDestinationList = onClickBookmarked,
            onBackPress = onBack,
            onOperationDone = onOperationDone,
        )
    }
}

/**
 * Registers [DesiredDestinationsScreen] under the [BookmarkedDestination] route.
 */
fun NavGraphBuilder.addListDestination(
    onOperationDone: () -> Unit,
    onDone: () -> Unit,
    mapState: MapOverlayState,
    snackbarHostState: SnackbarHostState,
) {
    composable<BookmarkedDestination> {
        val viewModel = hiltViewModel<DesiredListViewModel>()
        // Collected with the same lifecycle rule as the main destination.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // onDone doubles as the back-press handler, so leaving the list and finishing with it take
        // the same path.
        DesiredDestinationsScreen(
            uiState = uiState,
            eventSink = viewModel.eventSink,
            snackbarHostState = snackbarHostState,
            mapState = mapState,
            onBackPress = onDone,
            onOperationDone = onOperationDone,
        )
    }
}
