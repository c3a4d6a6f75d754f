/*
 * Renders the IBAN registration flow as one Compose screen that is driven by an immutable UI state
 * and a single event sink. IbanRegistrationScreen switches on the state's phase and shows one
 * private composable per step: the IBAN prompt, insufficient balance, ownership mismatch, in
 * progress and success. User actions go back up in two ways: as IbanRegistrationEvent values sent
 * to eventSink, or as navigation callbacks supplied by the caller. Queued user messages from the
 * state appear in the given snackbar host, and each one is acknowledged with a DismissMessage
 * event so the state owner can drop it.
 */
package com.valdetia.wallet.presentation.registration

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.component.Button
import app.navigation.destinations.DrawableIds
import app.navigation.destinations.StringIds
import com.valdetia.common.presentation.text.ShowingMessageListEffect
import com.valdetia.wallet.presentation.registration.IbanRegistrationPhase as Step
import app.theme.ValdeTiaTheme as AppTheme

/**
 * Stateless entry point: everything it shows comes from uiState, and the only effect it starts is
 * the message effect at the end, which gets snackbarHostState.
 */
@Composable
internal fun IbanRegistrationScreen(
    uiState: IbanRegistrationUiState,
    eventSink: (IbanRegistrationEvent) -> Unit,
    onTopUpClick: () -> Unit,
    onFaqClick: () -> Unit,
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // In every phase other than InProgress the handler is disabled, so a system back press falls
    // through to whichever back handler sits below this one.
    val isInProgress = uiState.phase is Step.InProgress
    // Back navigation is swallowed while the registration is in progress
    BackHandler(enabled = isInProgress) { }
    // When isInteractive() returns false the top bar is left out entirely rather than disabled, so
    // the back and FAQ buttons disappear with it.
    Scaffold(
        topBar = {
            if (uiState.isInteractive()) {
                // The named arguments onBackClick and onFaqClick match only the private TopAppBar
                // further down, so this call resolves to that wrapper and not to the Material 3
                // one.
                TopAppBar(
                    onBackClick = onBackPress,
                    onFaqClick = onFaqClick,
                )
            }
        },
        modifier = modifier,
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each phase shows exactly one body inside the padded column; the phase object is
            // bound to step so that the data classes can pass their fields on.
            when (val step = uiState.phase) {
                // Nothing is drawn during initialization, so until the phase changes only the top
                // bar shows, and only if it is interactive.
                Step.Initialization -> Unit
                is Step.Prompt -> {
                    // The prompt sends only the raw typed text. Whether it was accepted comes back
                    // in a later state, as prompt.isInputValueValid or as a different phase.
                    IbanPrompt(
                        prompt = step,
                        emitEvent = { inputValue -> eventSink(IbanRegistrationEvent.SubmitIban(inputValue)) },
                    )
                }
                // Cancel here and on the mismatch step both reuse onBackPress, so cancelling
                // leaves the screen the same way the top-bar back button does.
                Step.InsufficientBalance -> {
                    InsufficientBalanceMessage(
                        onTopUpClick = onTopUpClick,
                        onCancelClick = onBackPress,
                    )
                }
                is Step.OwnershipMismatch -> {
                    // Re-entering sends PromptAgain, and the button shows its loading state for as
                    // long as step.isPromptAgainInProgress is true.
                    OwnershipMismatchMessage(
                        isPromptAgainInProgress = step.isPromptAgainInProgress,
                        onReEnterClick = { eventSink(IbanRegistrationEvent.PromptAgain) },
                        onCancelClick = onBackPress,
                    )
                }
                is Step.InProgress -> {
                    // This step has no buttons, and the BackHandler above swallows back presses,
                    // so the user stays here until the phase changes.
                    RegistrationInProgressMessage()
                }
                is Step.Succeed -> {
                    // The back-to-main action is onBackPress, so leaving after success uses the
                    // same path as cancelling.
                    RegistrationSucceedMessage(
                        onBackToMainClick = onBackPress,
                        isWalletWithdrawalReactivated = step.isWalletWithdrawalReactivated,
                    )
                }
            }
        }
    }
    // Placed outside the Scaffold, this effect runs in every phase. Each message, once shown, is
    // reported back with its own value so the state can remove exactly that message.
    ShowingMessageListEffect(
        messages = uiState.userMessages,
        snackbarHostState = snackbarHostState,
        onMessageShown = { eventSink(IbanRegistrationEvent.DismissMessage(it)) },
    )
}

/**
 * Wraps the Material 3 bar with an empty title, a back icon and an FAQ text button. The slot
 * contents are shared lambdas from IbanRegistrationComposables.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBar(
    onFaqClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because it is called with title and navigationIcon, this resolves to the Material 3
    // TopAppBar rather than to the enclosing wrapper. If the wrapper's parameters were renamed to
    // match, the call could recurse into itself.
    TopAppBar(
        title = IbanRegistrationComposables.emptyContent,
        navigationIcon = {
            IconButton(
                onClick = onBackClick,
                content = IbanRegistrationComposables.navigateUpContent,
            )
        },
        actions = {
            TextButton(
                onClick = onFaqClick,
                content = IbanRegistrationComposables.faqButtonContent,
            )
        },
        modifier = modifier,
    )
}

/**
 * The field state is seeded from prompt.initialInputValue only when it is first created.
 * rememberTextFieldState keeps it after that, so a new initialInputValue in a later prompt does
 * not replace text the user has already typed.
 */
@Composable
private fun IbanPrompt(
    prompt: Step.Prompt,
    emitEvent: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // imePadding lifts the whole column above the keyboard. The inner column takes the remaining
    // height through weight(1f) and scrolls, so the verify button stays pinned at the bottom.
    Column(
        modifier = modifier.imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val ibanFieldState = rememberTextFieldState(
            initialText = prompt.initialInputValue,
        )
        Column(
            modifier = Modifier
                .weight(1.0f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = DrawableIds.user_verification),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(id = StringIds.change_iban),
                style = AppTheme.legacyTypography.headlineSmall,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = StringIds.iban_should_be_yours),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The error flag comes from the state's validation result, not from the local text, so
            // it only updates after a submission has produced a new prompt.
            IbanTextField(
                modifier = Modifier.fillMaxWidth(),
                state = ibanFieldState,
                isError = prompt.isInputValueValid.not(),
            )
            IbanVerificationFeeMessage(
                fee = prompt.verificationFee,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The banks section appears only when eligibleBanks is non-null and its banks list is
            // non-empty; a null value or an empty list both hide it.
            prompt.eligibleBanks
                ?.takeIf { it.banks.isNotEmpty() }
                ?.let {
                    EligibleBanks(
                        eligibleBanks = it,
                        modifier = Modifier.fillMaxWidth(),
                        false,
                    )
                }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The button is enabled only at exactly 24 characters of raw text: 23 or 25 leave it
        // disabled, and spaces count toward the length. On click the text is submitted unchanged.
        Button(
            onClick = { emitEvent(ibanFieldState.text.toString()) },
            enabled = ibanFieldState.text.length == 24,
            modifier = Modifier.fillMaxWidth(),
            content = IbanRegistrationComposables.verifyIbanButtonContent,
        )
    }
}

/**
 * The 0.45 and 0.55 weights split the spare height so the block sits a little above centre, and
 * the cancel button ends up at the bottom, after the lower spacer.
 */
@Composable
private fun OwnershipMismatchMessage(
    isPromptAgainInProgress: Boolean,
    onReEnterClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(0.45f))
        Image(
            painter = painterResource(id = DrawableIds.cancel_red_circle),
            contentDescription = null,
            modifier = Modifier.width(120.dp),
        )
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(id = StringIds.invalid_iban_input),
            style = AppTheme.typography.title,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = StringIds.iban_ownership_mismatch),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
            color = AppTheme.colorScheme.textSecondary,
        )
        Spacer(modifier = Modifier.height(32.dp))
        Button(
            onClick = onReEnterClick,
            loading = isPromptAgainInProgress,
            modifier = Modifier.fillMaxWidth(),
            content = IbanRegistrationComposables.reEnterIbanContent,
        )
        Spacer(modifier = Modifier.weight(0.55f))
        TextButton(
            onClick = onCancelClick,
            content = IbanRegistrationComposables.cancelAndBack,
        )
    }
}

/**
 * Only an image and two texts, set slightly above centre by the 0.42 and 0.58 weights; it offers
 * no action of its own.
 */
@Composable
private fun RegistrationInProgressMessage(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(0.42f))
        Image(
            painter = painterResource(id = DrawableIds.user_account_found),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(id = StringIds.verifying_iban_in_progress),
            style = AppTheme.typography.title,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = StringIds.please_wait),
            style = AppTheme.typography.body,
            color = AppTheme.colorScheme.textSecondary,
        )
        Spacer(modifier = Modifier.weight(0.58f))
    }
}

/**
 * Success view whose body text depends on whether wallet withdrawal was reactivated; its single
 * button calls onBackToMainClick.
 */
@Composable
private fun RegistrationSucceedMessage(
    isWalletWithdrawalReactivated: Boolean,
    onBackToMainClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(0.38f))
        Image(
            painter = painterResource(id = DrawableIds.snapp_messages_received),
            contentDescription = null,
            modifier = Modifier.width(160.dp),
        )
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(id = StringIds.iban_verified),
            style = AppTheme.typography.title,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // For true, takeIf keeps the value and run returns the withdrawal-available string. For
        // false, takeIf yields null and the elvis operator falls back to iban_registered.
        Text(
            text = isWalletWithdrawalReactivated
                .takeIf { it }
                ?.run { stringResource(id = StringIds.iban_registered_and_withdrawal_available_now) }
                ?: run { stringResource(id = StringIds.iban_registered) },
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
            color = AppTheme.colorScheme.textSecondary,
        )
        Spacer(modifier = Modifier.height(32.dp))
        Button(
            onClick = onBackToMainClick,
            modifier = Modifier.fillMaxWidth(),
            content = IbanRegistrationComposables.takeBackToHomeContent,
        )
        Spacer(modifier = Modifier.weight(0.62f))
    }
}

/**
 * Shown when verification cannot go ahead because the balance is too low: the main button calls
 * onTopUpClick, and the bottom text button calls onCancelClick.
 */
@Composable
private fun InsufficientBalanceMessage(
    onTopUpClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(0.45f))
        Image(
            painter = painterResource(id = DrawableIds.payment_failure),
            contentDescription = null,
            modifier = Modifier.width(170.dp),
        )
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = stringResource(id = StringIds.insufficient_balance),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.title,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(id = StringIds.verification_requires_top_up),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
            color = AppTheme.colorScheme.textSecondary,
        )
        Spacer(modifier = Modifier.height(32.dp))
        Button(
            onClick = onTopUpClick,
            modifier = Modifier.fillMaxWidth(),
            content = IbanRegistrationComposables.topUpWalletButtonContent,
        )
        Spacer(modifier = Modifier.weight(0.55f))
        TextButton(
            onClick = onCancelClick,
            content = IbanRegistrationComposables.cancelButtonContent,
        )
    }
}
