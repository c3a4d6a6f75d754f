package com.valdetia.wallet.presentation.wallet

import cashout.CashOutDetails
import com.valdetia.wallet.domain.iban.IbanVerificationMessage

internal sealed interface WalletUiState {
    data object Error : WalletUiState
    data object Loading : WalletUiState
    /**
     * Loaded may carry null details or no verification message, so consumers handle both.
     */
    data class Loaded(
        val info: CashOutDetails?,
        val isCashOutAvailable: Boolean,
        val ibanVerificationMessage: IbanVerificationMessage?
    ) : WalletUiState
}
