/*
 * Draws the bank account (IBAN) screen from an IbanUiState held by the caller and turns user
 * actions into IbanEvent values sent through eventSink, or into the onNewIbanClick callback.
 * IbanScreen wraps a Scaffold whose body, IbanScreenContent, picks one of three layouts: a no-IBAN
 * prompt, the registered IBAN card, or a banned-from-cash-out notice. When the state is Normal and
 * its registrationPhase is not Hidden, a modal bottom sheet holds the IBAN text field, and
 * submitting it sends RegisterIban with the typed text. The only state kept here is the sheet
 * state and the text field state; everything else comes back through a new uiState after an event.
 */
package com.valdetia.wallet.presentation.iban

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valdetia.common.presentation.component.BasicTopAppBar
import com.valdetia.common.presentation.component.generalmessaging.rememberValdeTiaBottomSheetState
import com.valdetia.common.presentation.compose.SystemBarAppearance
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import app.model3.Currency
import com.valdetia.wallet.domain.iban.RegisteredIban
import com.valdetia.wallet.domain.iban.isVerificationRequired
import com.valdetia.wallet.presentation.registration.EligibleBanks
import com.valdetia.wallet.presentation.registration.IbanTextField
import com.valdetia.wallet.presentation.registration.IbanVerificationFeeMessage
import app.design.component.Button
import app.design.component.ValdeTiaLabel
import app.design.component.ValdeTiaModalBottomSheet
import app.navigation.destinations.DrawableIds
import app.navigation.destinations.StringIds
import app.theme.ValdeTiaTheme
import app.content.InstantCashOutEligibleBanks
import com.valdetia.common.presentation.compose.SystemBarsAppearanceEffect

@Composable
private fun IbanScreenContent(
    uiState: IbanUiState,
    onNewIbanClick: () -> Unit,
    eventSink: (IbanEvent) -> Unit,
    contentPadding: PaddingValues,
) {
    // The caller's Scaffold padding is applied first and the fixed 16dp second, so the margin sits
    // inside the area left by the top bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Initialization draws nothing. In Normal, a null iban shows the empty prompt. An IBAN
        // that needs no verification opens the details event, and one that does need verification
        // falls back to the onNewIbanClick callback instead.
        when (uiState) {
            IbanUiState.Initialization -> Unit
            is IbanUiState.Normal ->
                if (uiState.iban == null) NoIbanMessage { dispatchNewIbanRequest(eventSink) }
                else if (!uiState.iban.isVerificationRequired())
                    RegisteredIban(uiState.iban, { dispatchRegisteredIbanRequest(eventSink) })
                else RegisteredIban(uiState.iban, onNewIbanClick)

            is IbanUiState.BannedFromCashOut ->
                IbanBannedFromCashOutMessage(
                    verificationFee = uiState.verificationFee,
                    onNewIbanClick = onNewIbanClick
                )
        }
    }
}

/**
 * Sends ShowIbanDetails, the same event dispatchRegisteredIbanRequest sends, so both the empty
 * prompt's button and the registered card's button reach the same handler.
 */
private fun dispatchNewIbanRequest(eventSink: (IbanEvent) -> Unit) {
    eventSink(IbanEvent.ShowIbanDetails)
}

private fun dispatchRegisteredIbanRequest(eventSink: (IbanEvent) -> Unit) {
    eventSink(IbanEvent.ShowIbanDetails)
}

/**
 * Closing the sheet by swipe or outside tap is reported as BackEvent. The sheet only goes away
 * once the caller moves registrationPhase back to Hidden.
 */
private fun dispatchSheetDismiss(eventSink: (IbanEvent) -> Unit) {
    eventSink(IbanEvent.BackEvent)
}

@Composable
private fun ColumnScope.UnverifiedIbanSheetContent(
    uiState: IbanUiState,
    eventSink: (IbanEvent) -> Unit,
) {
    // The cast throws for any state other than Normal. IbanScreen calls this only inside its
    // Normal branch, so that branch is the precondition.
    val registrationPhase = (uiState as IbanUiState.Normal).registrationPhase
    val eligibleBanks = uiState.eligibleBanks
    UnverifiedIbanRegistration(registrationPhase, eligibleBanks, onSubmit = { ibanInput ->
        dispatchIbanInput(eventSink, ibanInput)
    })
}

private fun dispatchIbanInput(eventSink: (IbanEvent) -> Unit, ibanInput: String) {
    eventSink(IbanEvent.RegisterIban(ibanInput))
}

/**
 * Public entry point. It sets the system bar appearance, builds the Scaffold, then overlays the
 * registration sheet and the snackbar effect, both only for Normal states.
 */
@Composable
fun IbanScreen(
    uiState: IbanUiState,
    eventSink: (IbanEvent) -> Unit,
    onBankAccountNavigateUp: (Boolean) -> Unit,
    onNewIbanClick: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Asks for non-light bars in the light theme and light bars in the dark theme.
    SystemBarsAppearanceEffect(SystemBarAppearance(isLightInLightTheme = false, isLightInDarkTheme = true))
    Scaffold(
        modifier = modifier,
        topBar = {
            BankInfoTopBarAction(onBankAccountNavigateUp)
        },
        content = { paddingValues ->
            IbanScreenContent(uiState, onNewIbanClick, eventSink, paddingValues)
        }
    )

    if (uiState is IbanUiState.Normal) {
        // The sheet exists in the composition only while the phase is not Hidden. Its state is
        // therefore remembered from scratch each time it reopens.
        if (uiState.registrationPhase !is IbanInputState.Hidden) {
            val modalBottomSheetState = rememberValdeTiaBottomSheetState()
            ValdeTiaModalBottomSheet(
                onDismissRequest = { dispatchSheetDismiss(eventSink) },
                sheetState = modalBottomSheetState,
            ) {
                UnverifiedIbanSheetContent(uiState, eventSink)
            }
        }
        // Each message the effect hands back is reported as DismissMessage, so the caller can
        // remove it from userMessages.
        ShowingMessageListEffect(uiState.userMessages, snackbarHostState) { message ->
            eventSink(IbanEvent.DismissMessage(message))
        }
    }
}

@Composable
private fun NoIbanMessage(
    modifier: Modifier = Modifier,
    onNewIbanClick: () -> Unit,
) {
    Column(
        modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The weights 0.2 and 0.8 split the leftover height. With 500dp free, 100dp goes above the
        // image and 400dp below the button, so the block sits high on the screen.
        Spacer(modifier = Modifier.weight(0.2f))
        Image(
            painter = painterResource(id = DrawableIds.not_found),
            contentDescription = null,
            modifier = Modifier.width(300.dp),
        )
        Spacer(modifier = Modifier.height(34.dp))
        Text(
            text = stringResource(id = StringIds.no_iban_registered),
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.legacyTypography.headlineSmall,
        )
        Spacer(modifier = Modifier.height(18.dp))
        Text(
            text = stringResource(id = StringIds.withdrawal_requires_iban),
            textAlign = TextAlign.Center,
            style = ValdeTiaTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(30.dp))
        Button(onClick = onNewIbanClick, modifier = Modifier.fillMaxWidth()) {
            ibanRegistrationLabel()
        }
        Spacer(modifier = Modifier.weight(0.8f))
    }
}

@Composable
private fun RegisteredIban(
    registeredIban: RegisteredIban,
    onNewIbanClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because of the weighted spacer, this column takes the full bounded height from its
        // parent and the change button lands at the bottom.
        IbanCard(registeredIban)
        Spacer(modifier = Modifier.weight(1f))
        Button(onClick = onNewIbanClick, modifier = Modifier.fillMaxWidth()) {
            changeIbanLabel()
        }
    }
}

@Composable
private fun UnverifiedIbanRegistration(
    registrationPhase: IbanInputState,
    eligibleBanks: InstantCashOutEligibleBanks?,
    onSubmit: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StringIds.iban_registration),
            style = ValdeTiaTheme.legacyTypography.headlineSmall,
        )
        Text(
            text = stringResource(id = StringIds.iban_prompt),
            style = ValdeTiaTheme.typography.body,
        )
        // initialText is read only when the field state is first created. Later changes to
        // initialInputValue do not overwrite what the user has typed.
        val ibanTextFieldState = rememberTextFieldState(
            initialText = (registrationPhase as? IbanInputState.Prompt)?.initialInputValue ?: ""
        )
        // Only a Prompt phase whose isInputValueValid is false shows the error. Null from a
        // non-Prompt phase compares unequal to false, so no error is shown.
        IbanTextField(
            state = ibanTextFieldState,
            modifier = Modifier.fillMaxWidth(),
            isError = (registrationPhase as? IbanInputState.Prompt)?.isInputValueValid == false
        )
        // The bank list is drawn only when it is present and has at least one bank. An empty list
        // draws nothing.
        if (eligibleBanks != null) {
            if (eligibleBanks.banks.isNotEmpty()) {
                EligibleBanks(eligibleBanks = eligibleBanks, modifier = Modifier.fillMaxWidth(), false)
            }
        }
        // text.length counts every character, spaces included, so a spaced-out IBAN of 24 letters
        // and digits will not enable the button. The last positional argument is true while the
        // phase is InProgress.
        Button(
            onClick = { dispatchIbanSubmit(onSubmit, ibanTextFieldState) },
            modifier = Modifier.fillMaxWidth(),
            // Submission is enabled only once a full 24-character IBAN is entered
            ibanTextFieldState.text.length == 24,
            registrationPhase is IbanInputState.InProgress,
        ) {
            confirmLabel()
        }
    }
}

/**
 * Reads the text at click time rather than at composition, so the value sent is whatever the field
 * holds when the button is pressed.
 */
private fun dispatchIbanSubmit(onSubmit: (String) -> Unit, ibanTextFieldState: TextFieldState) {
    onSubmit(ibanTextFieldState.text.toString())
}

@Composable
private fun IbanBannedFromCashOutMessage(
    verificationFee: Currency,
    onNewIbanClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 0.38 and 0.62 weights place the block a bit above centre. With 1000dp free, 380dp
        // goes above the icon and 620dp below the fee message.
        Spacer(modifier = Modifier.weight(0.38f))
        Image(
            modifier = Modifier.width(120.dp),
            painter = painterResource(DrawableIds.danger_red_circle),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(StringIds.re_register_iban),
            style = ValdeTiaTheme.typography.title
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(StringIds.re_register_iban_with_verification),
            color = ValdeTiaTheme.colorScheme.textSecondary,
            style = ValdeTiaTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(32.dp))
        Button(
            onClick = onNewIbanClick,
            modifier = Modifier.fillMaxWidth(),
        ) {
            registerAndVerifyLabel()
        }
        Spacer(modifier = Modifier.height(28.dp))
        // Shows the verification fee taken from the BannedFromCashOut state, below the re-register
        // button.
        IbanVerificationFeeMessage(fee = verificationFee)
        Spacer(modifier = Modifier.weight(0.62f))
    }
}

@Composable
private fun IbanCard(
    registeredIban: RegisteredIban,
    modifier: Modifier = Modifier,
) {
    OutlinedCard(
        modifier = modifier,
        border = BorderStroke(2.dp, ValdeTiaTheme.colorScheme.outline),
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The bank name is passed as the format argument of the x_bank string resource.
                Text(
                    text = stringResource(
                        id = StringIds.x_bank,
                        registeredIban.bankName
                    ),
                    style = ValdeTiaTheme.typography.label15Medium,
                )
                // The label is always shown. Nothing here checks whether this IBAN is actually the
                // default.
                ValdeTiaLabel(
                    text = stringResource(id = StringIds.selected_by_default),
                    containerColor = ValdeTiaTheme.colorScheme.labelBackground(),
                    contentColor = ValdeTiaTheme.colorScheme.labelText(),
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            IbanNumber(iban = registeredIban.iban.value)
        }
    }
}

@Composable
private fun IbanNumber(iban: String, modifier: Modifier = Modifier) {
    // The border comes before padding in the modifier chain, so the 16dp padding falls inside the
    // outline and the border spans the full width.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = ValdeTiaTheme.colorScheme.outline,
                shape = ValdeTiaTheme.shapes.medium
            )
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = StringIds.iban_without_n),
            style = ValdeTiaTheme.typography.caption,
        )
        Text(
            text = iban,
            style = ValdeTiaTheme.typography.label15Medium,
        )
    }
}

@Composable
private fun BankInfoTopBarAction(
    onBankAccountNavigateUp: (Boolean) -> Unit,
) {
    // Back in the top bar always calls onBankAccountNavigateUp with false.
    BasicTopAppBar(
        title = stringResource(StringIds.label_bank_info),
        onBackPress = { onBankAccountNavigateUp(false) },
    )
}
