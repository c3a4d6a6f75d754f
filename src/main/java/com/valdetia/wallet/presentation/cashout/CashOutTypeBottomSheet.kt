/*
 * Composes the content for choosing a cash-out method. What it shows comes from a
 * CashOutTypeUiState, and it reports user actions back through eventSink as CashOutTypeEvent
 * values. Its only local state is a saveable Boolean that controls the instant cash-out help
 * dialog, read and written through small MutableState extension helpers. Choosing INSTANT can open
 * that dialog, and the help icon always opens it. A Done state triggers a one-shot callback with a
 * localized message, an Error state shows a dialog, and queued user messages go to the snackbar.
 */
package com.valdetia.wallet.presentation.cashout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.navigation.destinations.StringIds

import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.common.presentation.text.content
import com.valdetia.wallet.domain.model.cashout.CashOutType
import com.valdetia.wallet.presentation.cashout.component.CashOutTypeButtons
import com.valdetia.wallet.presentation.cashout.component.CashOutTypeOptions
import com.valdetia.wallet.presentation.cashout.component.CashOutErrorDialog
import com.valdetia.wallet.presentation.cashout.component.InstantCashOutHelpDialog
import app.theme.ValdeTiaTheme as AppTheme

@Composable
fun CashOutTypeBottomSheet(
    uiState: CashOutTypeUiState,
    eventSink: (CashOutTypeEvent) -> Unit,
    sheetValue: suspend (SheetValue) -> Unit,
    onCashOutTypeChanged: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Whether the instant cash-out help dialog is shown.
    val visibilityState = rememberSaveable { createVisibilityState() }

    // onCashOutTypeChanged fires once each time the state becomes Done.
    // The text is resolved here because stringResource needs a composable scope.
    if (uiState.cashOutTypeState is CashOutTypeState.Done) {
        val message = stringResource(id = StringIds.message_cash_out_method_changed)
        // The effect is keyed on the state value, so recomposing with the same Done state does not
        // call onCashOutTypeChanged again.
        LaunchedEffect(uiState.cashOutTypeState) {
            onCashOutTypeChanged(message)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = StringIds.label_choosing_cash_out_method),
            style = AppTheme.legacyTypography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )
        CashOutTypeOptions(
            selectedType = uiState.selectedType,
            onSelection = {
                onCashOutTypeSelected(
                    uiState = uiState,
                    eventSink = eventSink,
                    visibilityState = visibilityState,
                    type = it,
                )
            },
            onInstantCashOutHelpClick = { showWarning(visibilityState) },
        )
        // The button is enabled only while hasCashOutTypeChanged() returns true. A click sends
        // UpdateCashOutType, and sheetValue is passed through to the button component unchanged.
        CashOutTypeButtons(
            state = uiState.cashOutTypeState,
            enable = uiState.hasCashOutTypeChanged(),
            onClick = { onInfoClicked(eventSink = eventSink) },
            sheetValue = sheetValue,
        )
    }

    // The help dialog is only composed when instantCashOutConfig is non-null.
    uiState.instantCashOutConfig?.let {
        // Confirming sends ConfirmInstantCashOutHelpDialog to eventSink. A dismiss request only
        // clears the local flag and sends no event.
        InstantCashOutHelpDialog(
            isVisible = visibilityState.isVisible(),
            content = it,
            onConfirmClick = { onSheetDismissed(eventSink = eventSink) },
            onDismissRequest = { hideWarning(visibilityState) },
        )
    }

    // Only an Error state adds a dialog, with its errorMessage resolved to text through content().
    // Every other state adds nothing here.
    when (val state = uiState.cashOutTypeState) {
        is CashOutTypeState.Error -> {
            CashOutErrorDialog(reason = state.errorMessage.content())
        }

        else -> {}
    }

    // Each message the effect hands back is echoed to eventSink as UserMessageShown.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
    ) { message ->
        eventSink(CashOutTypeEvent.UserMessageShown(message = message))
    }
}

/**
 * The flag starts false, so the dialog is hidden until a selection or the help icon sets it.
 */
private fun createVisibilityState() = mutableStateOf(value = false)

private fun MutableState<Boolean>.isVisible() = value

private fun MutableState<Boolean>.setVisible(value: Boolean) {
    this.value = value
}

private fun onCashOutTypeSelected(
    uiState: CashOutTypeUiState,
    eventSink: (CashOutTypeEvent) -> Unit,
    visibilityState: MutableState<Boolean>,
    type: CashOutType,
) {
    // Selecting INSTANT sets the flag to isFirstTimeUsingInstantCashOut. For example, true opens
    // the dialog, while false closes it even if it was already open. Other types leave the flag as
    // it is.
    when (type) {
        CashOutType.INSTANT -> {
            visibilityState.setVisible(uiState.isFirstTimeUsingInstantCashOut)
        }

        else -> {}
    }
    // The selection event is sent for every type, after any change to the flag.
    eventSink(CashOutTypeEvent.CashOutTypeSelection(type))
}

/**
 * This opens the dialog no matter what isFirstTimeUsingInstantCashOut says.
 */
private fun showWarning(visibilityState: MutableState<Boolean>) {
    visibilityState.setVisible(true)
}

private fun onInfoClicked(eventSink: (CashOutTypeEvent) -> Unit) {
    eventSink(CashOutTypeEvent.UpdateCashOutType)
}

private fun onSheetDismissed(eventSink: (CashOutTypeEvent) -> Unit) {
    eventSink(CashOutTypeEvent.ConfirmInstantCashOutHelpDialog)
}

private fun hideWarning(visibilityState: MutableState<Boolean>) {
    visibilityState.setVisible(false)
}
