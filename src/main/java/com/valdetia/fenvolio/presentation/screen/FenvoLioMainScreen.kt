/*
 * Lays out the main screen of the desired destination flow: a back button, an animated marker
 * filling the middle, and a bottom bar, all over a map whose state the caller provides. User
 * actions leave as FenvoLioEvent values through eventSink. uiState comes back in and drives
 * snackbar messages, loading, completion and the usage limit error. Whether the save sheet shows
 * is kept locally: the bottom bar opens it, and its callbacks close it or send events that carry
 * the map's current location.
 */
package com.valdetia.fenvolio.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.map.content.MapOverlayState

import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.fenvolio.presentation.presenter.main.FenvoLioEvent
import com.valdetia.fenvolio.presentation.presenter.main.FenvoLioMainScreenState
import com.valdetia.fenvolio.presentation.screen.component.FenvoLioBottomBar
import com.valdetia.fenvolio.presentation.screen.component.TopBackButton
import com.valdetia.fenvolio.presentation.screen.component.MarkerWithAnimation

/**
 * Entry screen for desired destination feature.
 */
@Composable
fun FenvoLioMainScreen(
    uiState: FenvoLioMainScreenState,
    eventSink: (FenvoLioEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    mapState: MapOverlayState,
    openDestinationList: () -> Unit,
    onBackPress: () -> Unit,
    onOperationDone: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Keyed on the flag, so the effect restarts only when the flag changes; onOperationDone runs
    // once each time it turns true, not on every recomposition.
    LaunchedEffect(uiState.isOperationFinished) {
        if (uiState.isOperationFinished) {
            onOperationDone.invoke()
        }
    }
    val isMapExpanded by mapState.expanded
    // Held with remember, so the flag falls back to hidden if this composable leaves the
    // composition and is created again.
    var isSaveAskSheetVisible by remember { mutableStateOf(false) }
    ShowingMessageListEffect(
        uiState.userMessages,
        snackbarHostState
    ) { messageId ->
        eventSink(FenvoLioEvent.MessageShown(messageId))
    }
    // Declining still sends SelectLocation with the map's current location before hiding the
    // sheet. A submitted name is sent with that location as DestinationSelected, and the flag is
    // not changed here.
    FenvoLioSaveBottomSheet(
        showSaveAddressSteps = isSaveAskSheetVisible,
        onPermissionDismiss = { isSaveAskSheetVisible = false },
        onPermissionDismissButtonClick = {
            eventSink(FenvoLioEvent.SelectLocation(mapState.currentLocation))
            isSaveAskSheetVisible = false
        },
        onEnterNameDismiss = { isSaveAskSheetVisible = false },
        onEnterNameSheetSubmit = {
            eventSink(
                FenvoLioEvent.DestinationSelected(
                    destinationName = it,
                    locationStateValue = mapState.currentLocation
                )
            )
        }
    )

    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBackButton(
            onClick = onBackPress
        )
        // weight(1f) gives the marker all the height left after the back button and bottom bar.
        MarkerWithAnimation(
            isMapExpanded, modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        )

        FenvoLioBottomBar(
            uiState = uiState,
            eventSink = eventSink,
            mapState = mapState,
            openDestinationList = openDestinationList,
            openSaveBottomSheet = {
                isSaveAskSheetVisible = true
            },
            isEnabled = !uiState.isLoadingVisible,
            modifier = Modifier.padding(16.dp)
        )
    }

    // Dismissing the usage limit error calls onOperationDone, the same exit used when an operation
    // finishes.
    UsageLimitExceededError(
        onDismiss = onOperationDone,
        isVisible = uiState.isUsageLimitExceeded
    )

}
