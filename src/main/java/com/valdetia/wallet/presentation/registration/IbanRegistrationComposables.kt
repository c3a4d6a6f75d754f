/*
 * Holds ready-made composable lambdas as shared values. One group supplies button labels and icons
 * written for RowScope slots. The other group renders IbanRegistrationScreen pinned to one
 * IbanRegistrationPhase, with inert no-op callbacks and its own SnackbarHostState, so each phase's
 * layout can be shown on its own.
 */
package com.valdetia.wallet.presentation.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.outlined.LiveHelp
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.content.InfoFactory
import app.model3.Currency
import app.navigation.destinations.StringIds

/**
 * Being an object, each lambda is created once and reused by every caller.
 */
object IbanRegistrationComposables {
    /**
     * Emits nothing, for a slot that must be filled but should stay blank.
     */
    val emptyContent = @Composable {}

    /**
     * The content description is a literal string, so unlike the labels below it is not resolved
     * from resources.
     */
    val navigateUpContent = @Composable {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = "Navigate up",
        )
    }

    /**
     * The RowScope receiver lets this be passed straight into a button's content slot; the label
     * is resolved from resources when composed.
     */
    val takeBackToHomeContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringIds.back_to_main_screen))
    }

    /**
     * The Prompt phase with a fee of 20000.0, the bank list from InfoFactory and a prefilled input
     * value. The four empty lambdas are passed positionally, so they fill the screen's parameters
     * after uiState in declaration order, and each does nothing.
     */
    val ibanScreenWithBalanceContent = @Composable {
        IbanRegistrationScreen(
            uiState = IbanRegistrationUiState(
                phase = IbanRegistrationPhase.Prompt(
                    verificationFee = Currency(20000.0),
                    eligibleBanks = InfoFactory.instance.create(),
                    initialInputValue = "423783498",
                ),
            ),
            {},
            {},
            {},
            {},
            snackbarHostState = SnackbarHostState(),
        )
    }

    /**
     * Despite the name, this renders the InProgress phase.
     */
    val ibanScreenInitialContent = @Composable {
        IbanRegistrationScreen(
            uiState = IbanRegistrationUiState(
                phase = IbanRegistrationPhase.InProgress,
            ),
            {},
            {},
            {},
            {},
            snackbarHostState = SnackbarHostState(),
        )
    }

    /**
     * Despite the name, this renders the InsufficientBalance phase.
     */
    val ibanScreenBankStateContent = @Composable {
        IbanRegistrationScreen(
            uiState = IbanRegistrationUiState(
                phase = IbanRegistrationPhase.InsufficientBalance,
            ),
            {},
            {},
            {},
            {},
            snackbarHostState = SnackbarHostState(),
        )
    }

    /**
     * States A and B differ only in isPromptAgainInProgress, false here and true in B.
     */
    val ibanScreenStateA = @Composable {
        IbanRegistrationScreen(
            uiState = IbanRegistrationUiState(phase = IbanRegistrationPhase.OwnershipMismatch(isPromptAgainInProgress = false)),
            {},
            {},
            {},
            {},
            snackbarHostState = SnackbarHostState(),
        )
    }

    val ibanScreenStateB = @Composable {
        IbanRegistrationScreen(
            uiState = IbanRegistrationUiState(phase = IbanRegistrationPhase.OwnershipMismatch(isPromptAgainInProgress = true)),
            {},
            {},
            {},
            {},
            snackbarHostState = SnackbarHostState(),
        )
    }

    /**
     * States C and D differ only in isWalletWithdrawalReactivated, false here and true in D.
     */
    val ibanScreenStateC = @Composable {
        IbanRegistrationScreen(
            uiState = IbanRegistrationUiState(
                phase = IbanRegistrationPhase.Succeed(isWalletWithdrawalReactivated = false),
            ),
            {},
            {},
            {},
            {},
            snackbarHostState = SnackbarHostState(),
        )
    }

    val ibanScreenStateD = @Composable {
        IbanRegistrationScreen(
            uiState = IbanRegistrationUiState(
                phase = IbanRegistrationPhase.Succeed(isWalletWithdrawalReactivated = true),
            ),
            {},
            {},
            {},
            {},
            snackbarHostState = SnackbarHostState(),
        )
    }

    /**
     * This and cancelAndBack show the same string resource; they are separate values, so either
     * can change alone.
     */
    val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringIds.cancel_and_back_to_main_screen))
    }

    val cancelAndBack: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringIds.cancel_and_back_to_main_screen))
    }

    /**
     * The icon uses ButtonDefaults sizing and spacing, and a null description, because the text
     * beside it already names the action.
     */
    val faqButtonContent: @Composable RowScope.() -> Unit = {
        Icon(imageVector = Icons.Outlined.LiveHelp, contentDescription = null, modifier = Modifier.size(ButtonDefaults.IconSize))
        Spacer(Modifier.width(ButtonDefaults.IconSpacing))
        Text(text = stringResource(StringIds.faq))
    }

    val verifyIbanButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringIds.verify_iban))
    }

    val topUpWalletButtonContent : @Composable RowScope.() -> Unit = {
        Text(text = stringResource(StringIds.top_up_wallet_balance))
    }

    val reEnterIbanContent: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(StringIds.re_enter_iban))
    }
}
