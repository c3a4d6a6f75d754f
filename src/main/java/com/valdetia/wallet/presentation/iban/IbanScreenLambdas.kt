/*
 * Holds ready-made composable lambdas: four label slots that each render one localized Text inside
 * a RowScope, and four IbanScreen calls that each get one fixed IbanUiState, empty callbacks and
 * their own new SnackbarHostState, so each shows the screen in a single state with no behavior
 * behind it.
 */
package com.valdetia.wallet.presentation.iban

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.content.InfoFactory
import app.model3.Currency
import app.navigation.destinations.StringIds
import com.valdetia.common.presentation.StringRes2
import com.valdetia.wallet.domain.iban.IbanStepProvider

internal val ibanRegistrationLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(StringIds.iban_registration)) }

internal val changeIbanLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(StringIds.change_iban)) }

internal val registerAndVerifyLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(StringIds.register_and_verify_iban)) }

internal val confirmLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(StringRes2.label_confirm)) }

/**
 * Normal with a null first argument is the baseline; the next lambda differs only by passing
 * IbanStepProvider.firstStep there.
 */
internal val ibanScreenDefault: @Composable () -> Unit = {
    IbanScreen(
        IbanUiState.Normal(null),
        {},
        {},
        {},
        SnackbarHostState()
    )
}

internal val ibanScreenWithWallet: @Composable () -> Unit = {
    IbanScreen(
        IbanUiState.Normal(IbanStepProvider.firstStep),
        {},
        {},
        {},
        SnackbarHostState()
    )
}

internal val ibanScreenWithIban: @Composable () -> Unit = {
    IbanScreen(
        IbanUiState.Normal(
            null,
            registrationPhase = IbanInputState.Prompt("4200310340"),
            eligibleBanks = InfoFactory.instance.create()
        ),
        {},
        {},
        {},
        SnackbarHostState()
    )
}

/**
 * Uses BannedFromCashOut instead of Normal, carrying only a verificationFee amount.
 */
internal val ibanScreenWithAmount: @Composable () -> Unit = {
    IbanScreen(
        IbanUiState.BannedFromCashOut(verificationFee = Currency(20000.0)),
        {},
        {},
        {},
        SnackbarHostState()
    )
}
