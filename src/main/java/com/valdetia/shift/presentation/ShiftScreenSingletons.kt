/*
 * Keeps composable lambdas in an object, so each property holds one lambda instance that every
 * reader shares. Three private samples render ShiftScreen for an available step with no areas and
 * no messages. They differ only in the area state: loading, empty or failed. Their event sink and
 * back handler are no-op function references, so taps in these samples change nothing.
 */
package com.valdetia.shift.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FilterAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.valdetia.common.presentation.text.UiString
import com.valdetia.shift.presentation.model.ShiftStep

internal object ShiftScreenSingletons {
    /**
     * Created once when the object initializes; passing this same instance keeps the parameter
     * equal across recompositions.
     */
    val filterIconLambda: @Composable () -> Unit = { FilterIconContent() }

    val shiftScreenDefaultLambda: @Composable () -> Unit = { ShiftScreenDefaultContent() }

    val shiftScreenAltLambda: @Composable () -> Unit = { ShiftScreenAltContent() }

    val shiftScreenMessageLambda: @Composable () -> Unit = { ShiftScreenMessageContent() }

    @Composable
    private fun FilterIconContent() {
        // The content description is a fixed literal rather than a string resource.
        Icon(Icons.Rounded.FilterAlt, contentDescription = "Filter shift")
    }

    @Composable
    private fun ShiftScreenDefaultContent() {
        // Only availableShiftState differs between the three samples; here it is Loading.
        val uiState =
            ShiftUiState(
                shiftStep = ShiftStep.AVAILABLE,
                shiftAreas = emptyList(),
                availableShiftState = ShiftAreaState.Loading,
                userMessages = emptyList(),
            )
        ShiftScreen(
            uiState = uiState,
            eventSink = ::ignoreSheetEvent,
            onBackPress = ::onDismissDefault,
            snackbarHostState = SnackbarHostState(),
        )
    }

    @Composable
    private fun ShiftScreenAltContent() {
        val uiState =
            ShiftUiState(
                shiftStep = ShiftStep.AVAILABLE,
                shiftAreas = emptyList(),
                availableShiftState = ShiftAreaState.Empty,
                userMessages = emptyList(),
            )
        ShiftScreen(
            uiState = uiState,
            eventSink = ::ignoreAltSheetEvent,
            onBackPress = ::onDismissAlt,
            snackbarHostState = SnackbarHostState(),
        )
    }

    @Composable
    private fun ShiftScreenMessageContent() {
        // Failed wraps UiString.EmptyString as its message.
        val uiState =
            ShiftUiState(
                shiftStep = ShiftStep.AVAILABLE,
                shiftAreas = emptyList(),
                availableShiftState = ShiftAreaState.Failed(UiString.EmptyString),
                userMessages = emptyList(),
            )
        ShiftScreen(
            uiState = uiState,
            eventSink = ::ignoreMessageSheetEvent,
            onBackPress = ::onDismissMessage,
            snackbarHostState = SnackbarHostState(),
        )
    }

    /**
     * Each sample has its own pair of handlers, but all six bodies are empty, so events and back
     * presses are dropped.
     */
    private fun ignoreSheetEvent(event: ShiftEvent) {}

    private fun onDismissDefault() {}

    private fun ignoreAltSheetEvent(event: ShiftEvent) {}

    private fun onDismissAlt() {}

    private fun ignoreMessageSheetEvent(event: ShiftEvent) {}

    private fun onDismissMessage() {}
}
