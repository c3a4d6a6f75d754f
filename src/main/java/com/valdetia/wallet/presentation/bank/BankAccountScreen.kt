/*
 * Renders the bank-account form inside a Scaffold: an IBAN field, a scrollable bank info card and
 * a save button, all drawn from uiState. User actions leave the screen only as events passed to
 * eventSink, so the screen keeps no form state of its own. onBankAccountNavigateUp receives true
 * through the success-message callback and false from the top bar button. The state's messages are
 * handed to the snackbar host through ShowingMessageEffect.
 */
package com.valdetia.wallet.presentation.bank

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valdetia.common.presentation.component.ValdeTiaTextButton
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.compose.SystemBarStyles
import com.valdetia.common.presentation.text.ShowingMessage
import com.valdetia.common.presentation.text.ShowingMessageEffect
import com.valdetia.design.theme.component.snackbar.ValdeTiaSnackbarMood

import resources.MR

import components.BankInfoCard
import components.IbanTextField
import app.design.component.Button

@Composable
fun BankAccountScreen(
    uiState: BankAccountUiState,
    eventSink: (BankAccountEvent) -> Unit,
    onBankAccountNavigateUp: (Boolean) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // This runs only while saveState is Saved. Navigating up with true is tied to the success
    // message's onMessageShown callback, not done directly on this branch.
    if (uiState.saveState is SaveState.Saved) {
        ShowingMessageEffect(
            message = ShowingMessage.of(MR.strings.message_iban_saved),
            snackbarHostState = snackbarHostState,
            mood = ValdeTiaSnackbarMood.Success,
            onMessageShown = { onBankAccountNavigateUp(true) }
        )
    }
    SystemBarAppearance(SystemBarStyles.of(true))
    // The top bar is a text button that navigates up with false, the path used when leaving
    // without a save.
    Scaffold(
        modifier = modifier,
        topBar = {
            ValdeTiaTextButton(
                text = stringResource(MR.strings.label_bank_info), onClick = { onBankAccountNavigateUp(false) }
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { windowInsets ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(windowInsets)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The field is controlled: it shows uiState.ibanValue and sends each input as
                // IbanChanged, so its text changes only when new state arrives.
                IbanTextField(
                    iban = uiState.ibanValue,
                    onIbanInput = { eventSink(BankAccountEvent.IbanChanged(it)) },
                    modifier = Modifier.fillMaxWidth(),
                    isError = uiState.isIbanError
                )
                // weight(1f) gives this column the height left over after the field and the
                // button, so a tall card scrolls while the save button stays at the bottom.
                Column(
                    modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BankInfoCard(
                        info = uiState.bankInfo,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // The spinner follows saveState being Saving, while enablement comes only from
                // isSaveEnabled, so both are decided by whatever builds the state.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { eventSink(BankAccountEvent.Save) },
                    isEnabled = uiState.isSaveEnabled,
                    loading = uiState.saveState is SaveState.Saving,
                ) {
                    Text(text = stringResource(MR.strings.action_save))
                }
            }
        }
    )
    // Every shown message from uiState.messages is passed back through eventSink as ShowError, so
    // the state side receives each message after it is handled here.
    ShowingMessageEffect(
        message = uiState.messages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { shownMessage ->
            eventSink(BankAccountEvent.ShowError(shownMessage))
        }
    )
}
