/*
 * Renders the shift screen from a ShiftUiState and turns user actions into ShiftEvent values
 * passed to eventSink, so it never changes that state itself. A tab row picks which of two lists
 * is shown, and a Scaffold holds the top bar and FAB. The shift-action bottom sheet, the area
 * picker and the snackbar effect are composed after the Scaffold and are driven by uiState fields.
 * The one exception is whether the area picker is open, which the screen keeps locally.
 * ShiftTabRow builds one tab per ShiftStep entry and reports the chosen step upward.
 */
package com.valdetia.shift.presentation

import analytics.reporting.AnalyticsProvider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.constants.ShiftUiModel
import app.design.component.Fab
import app.design.component.Tab
import app.design.component.TabRow
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.shift.presentation.component.ReservedShiftList
import com.valdetia.shift.presentation.model.ShiftStep
import shift.ui.AvailableShiftList
import app.theme.ValdeTiaTheme as AppTheme
import com.valdetia.common.presentation.component.BasicTopAppBar

@Suppress("LongParameterList")
@Composable
fun ShiftScreen(
    uiState: ShiftUiState,
    eventSink: (ShiftEvent) -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Whether the area picker is open is kept here, not in uiState, so only this screen opens or
    // closes it. rememberSaveable keeps the flag across configuration changes.
    val isShiftAreaSelecting = rememberSaveable { mutableStateOf(false) }
    Scaffold(
        modifier = modifier,
        topBar = {
            BasicTopAppBar(
                title = stringResource(ShiftStrings.label_shift_title),
                onBackPress = onBackPress,
            )
        },
        floatingActionButton = {
            if (uiState.shiftStep == ShiftStep.AVAILABLE) {
                // The FAB only appears on the AVAILABLE tab. A click sends LoadShiftAreas and also
                // opens the area picker.
                Fab(
                    onClick = {
                        eventSink(ShiftEvent.LoadShiftAreas)
                        isShiftAreaSelecting.value = true
                    },
                    content = ShiftScreenSingletons.filterIconLambda,
                )
            }
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A tab click is sent as ChangeStep. The visible list changes only when
            // uiState.shiftStep changes.
            ShiftTabRow(
                step = uiState.shiftStep,
                eventSink = {
                    eventSink(
                        ShiftEvent.ChangeStep(it),
                    )
                },
            )
            // Shared by both tabs; every shift click is also reported to analytics
            val onShiftClickEvent: (ShiftUiModel) -> Unit = {
                eventSink(
                    ShiftEvent.ShowShiftAction(it),
                )
                AnalyticsProvider.get()
                    .reportEvent({ of("shift screen", "click") + "details" })
            }
            // Only the list for the current step is composed, so switching tabs removes the other
            // list from composition.
            when (uiState.shiftStep) {
                ShiftStep.AVAILABLE -> {
                    // A day click sends only the item's index through SelectZone, and retry sends
                    // RefreshShifts.
                    AvailableShiftList(
                        state = uiState.availableShiftState,
                        onShowShiftDetailsClick = onShiftClickEvent,
                        onShiftDayClick = {
                            eventSink(ShiftEvent.SelectZone(it.index))
                        },
                        onRetryClick = {
                            eventSink(ShiftEvent.RefreshShifts)
                        },
                    )
                }

                ShiftStep.RESERVED -> {
                    // The reserved list is disabled while the available-shift state is Loading, so
                    // a fetch on the other tab also blocks clicks here.
                    ReservedShiftList(
                        pagedShifts = uiState.reservedShiftList,
                        isEnabled = uiState.availableShiftState !is ShiftAreaState.Loading,
                        onShowShiftDetailsClick = onShiftClickEvent,
                    )
                }
            }
        }
    }

    // The sheet is composed only while shiftActionContent is non-null, and isShiftActionOpen
    // controls its visibility on its own terms. As a result, the content can stay set while the
    // sheet is hidden. Dismissal only sends CloseShiftAction and leaves clearing to whoever
    // handles the event.
    uiState.shiftActionContent?.let { shiftActionContent ->
        ShiftActionBottomSheet(
            isVisible = uiState.isShiftActionOpen,
            content = shiftActionContent,
            eventSink = eventSink,
            onDismissClick = { eventSink(ShiftEvent.CloseShiftAction) },
        )
    }
    // The picker closes on either selection or dismissal. Only a selection sends SearchShifts,
    // and it does so before closing.
    if (isShiftAreaSelecting.value) {
        // The areas come from uiState and are requested by LoadShiftAreas when the FAB is clicked.
        // The picker opens in that same click, so it can show whatever shiftAreas held before the
        // load finishes.
        ShiftAreaSelection(
            areas = uiState.shiftAreas,
            selectedArea = uiState.selectedShiftArea,
            onAreaSelection = {
                eventSink(ShiftEvent.SearchShifts(it))
                isShiftAreaSelecting.value = false
            },
            onDismissRequest = {
                isShiftAreaSelecting.value = false
            },
        )
    }

    // Every message shown in the snackbar is reported back through DismissMessage.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
    ) {
        eventSink(ShiftEvent.DismissMessage(it))
    }
}

/**
 * Stateless tab row that marks the tab equal to step as selected and passes clicked steps to
 * eventSink unchanged.
 */
@Composable
private fun ShiftTabRow(
    step: ShiftStep,
    eventSink: (ShiftStep) -> Unit,
    modifier: Modifier = Modifier,
) {
    TabRow(
        modifier =
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // Tabs follow the declaration order of ShiftStep entries, so reordering the enum reorders
        // the tabs.
        ShiftStep.entries.forEach {
            Tab(
                selected = it == step,
                onClick = { eventSink(it) },
                text = {
                    Text(
                        when (it) {
                            ShiftStep.AVAILABLE -> stringResource(R.string.label_available_for_reservation)
                            ShiftStep.RESERVED -> stringResource(ShiftStrings.label_shift_reserved)
                        },
                        style = AppTheme.legacyTypography.titleMedium,
                    )
                },
            )
        }
    }
}
