/*
 * Renders the shift screen: a scaffold with a top bar, a tab strip that switches between the
 * available and reserved shift lists, and overlays for errors, an area sheet and snackbar
 * messages. Every value shown comes from the ShiftUiState passed in, and every user action leaves
 * as a ShiftEvent through eventSink. The only state the screen keeps itself is whether the area
 * sheet is open. That flag is set by the floating button on the available step, which also sends a
 * refresh, and it is reset only through the onCloseRequest callback given to ShiftAreaScreen.
 */
package com.valdetia.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import appbar.TopBarAction

import com.valdetia.common.presentation.text.ShowingMessageEffect
import com.valdetia.common.presentation.text.UiMessage
import com.valdetia.design.theme.component.TabItem
import com.valdetia.design.theme.component.TabStrip
import com.valdetia.presentation.component.AvailableShiftList
import com.valdetia.presentation.component.ReservedShiftList
import com.valdetia.presentation.model.ShiftStep

import sharedres.SharedStrings

import com.valdetia.shift.presentation.ShiftStrings

@Composable
internal fun ShiftScreen(
    uiState: ShiftUiState,
    eventSink: (ShiftEvent) -> Unit,
    onNavigationUp: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {

    // rememberSaveable keeps the open flag through configuration changes such as rotation, where
    // plain remember would reset it and close the sheet.
    var isSheetOpen by rememberSaveable { mutableStateOf(false) }

    // The dialog, area sheet and message effect are emitted after the Scaffold, not inside its
    // content.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBarAction(
                title = stringResource(ShiftStrings.label_shift_title), onNavigationUp = onNavigationUp
            )
        }, floatingActionButton = {
            if (uiState.step == ShiftStep.AVAILABLE) FloatingActionButton(onClick = {
                eventSink.invoke(ShiftEvent.RefreshEvent)
                isSheetOpen = true
            }, shape = CircleShape, containerColor = MaterialTheme.colorScheme.background, contentColor = MaterialTheme.colorScheme.primary
            ) { Icon(imageVector = Icons.Default.LocationOn, contentDescription = null) }
        }) { defaultPadding: PaddingValues ->

        Column(modifier = Modifier.padding(defaultPadding)) {

            TabStrip(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp),
            ) {
                ShiftStepTabs(
                    uiState = uiState,
                    eventSink = eventSink
                )
            }

            // Exactly one list is shown, chosen by the current step, so switching tabs swaps the
            // whole list below the strip.
            when (uiState.step) {
                ShiftStep.AVAILABLE -> {
                    AvailableShiftList(
                        uiState = uiState,
                        eventSink = eventSink
                    )
                }

                ShiftStep.RESERVED -> {
                    ReservedShiftList(
                        uiState = uiState,
                        eventSink = eventSink
                    )
                }
            }

        }
    }

    // Error dialog
    uiState.error?.let { error ->
        ErrorDialog(isLoading = uiState.isLoading,
            error = error,
            eventSink = eventSink,
            onNavigationUp = remember(eventSink) {
                {
                    // Dismissing the dialog only sends ClearErrorEvent and does not call the
                    // screen's onNavigationUp. remember(eventSink) hands ErrorDialog the same
                    // lambda until eventSink changes.
                    eventSink.invoke(ShiftEvent.ClearErrorEvent)
                }
            })
    }

    // AREA
    ShiftAreaScreen(
        uiState = uiState,
        eventSink = eventSink,
        isSheetOpen = isSheetOpen,
        onCloseRequest = { isSheetOpen = false })

    // Messages
    ShowingMessageEffect(
        messages = uiState.messages,
        snackbarHostState = snackbarHostState,
        onMessage = remember<suspend (UiMessage) -> Unit>(eventSink) {
            {
                // Each message the effect shows is reported back as ShowMessageEvent. The explicit
                // suspend type on remember is needed because the callback must be a suspend
                // function.
                eventSink.invoke(ShiftEvent.ShowMessageEvent(it))
            }
        }
    )

}

@Composable
private fun ShiftStepTabs(
    uiState: ShiftUiState,
    eventSink: (ShiftEvent) -> Unit
) {
    // One tab is drawn per ShiftStep entry in declaration order, so reordering the enum reorders
    // the tabs.
    ShiftStep.entries.forEach { shiftProceed ->

        val tabTitle = when (shiftProceed) {
            // This when is an expression, so a new ShiftStep entry will not compile until it gets
            // a title here.
            ShiftStep.AVAILABLE -> SharedStrings.label_available_for_reservation
            ShiftStep.RESERVED -> ShiftStrings.label_shift_reserved
        }


        Box(contentAlignment = Alignment.TopStart) {
            TabItem(
                selected = shiftProceed == uiState.step,
                onClick = {
                    if (uiState.step != shiftProceed) {
                        // The guard means tapping the already selected tab sends no event.
                        eventSink.invoke(ShiftEvent.ChangeStepEvent(shiftProceed))
                    }
                },
                text = {
                    Text(
                        text = stringResource(tabTitle),
                    )
                },
            )
        }
    }
}
