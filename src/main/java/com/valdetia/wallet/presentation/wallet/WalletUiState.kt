/*
 * Describes everything the wallet screen renders as one immutable value, with defaults that form
 * the starting screen. Balances and cash-out info begin loading, while the lists, messages and
 * paged transactions begin empty. Nullable results and messages mean nothing to show yet. Updates
 * produce new copies, and instant cash-out availability is derived from the enabled flag and
 * balance state instead of stored.
 */
package com.valdetia.wallet.presentation.wallet

import androidx.paging.PagingData
import app.wallet.sample.TransactionDetails
import com.valdetia.wallet.domain.model.cashout.CashOutDetails
import com.valdetia.common.presentation.text.UiString
import com.valdetia.wallet.domain.iban.IbanVerificationMessage
import com.valdetia.wallet.presentation.balance.WalletBalanceState

data class WalletUiState(
    val walletsUiState: WalletBalanceState = WalletBalanceState.Loading,
    val shouldShowCreditDetailsTooltip: Boolean = false,
    val cashOutInfoState: CashOutInfoState = CashOutInfoState.LoadingState,
    val instantCashOutResultState: InstantCashOutResult? = null,
    val isInstantCashOutEnabled: Boolean = false,
    val shouldShowInstantCashOutShowcase: Boolean = false,
    val transactions: PagingData<TransactionDetails> = PagingData.empty(),
    val successCashOutChangedMessage: String? = null,
    val userMessages: List<UiString> = emptyList(),
    val incomeState: IncomeState = IncomeState.EmptyIncomeState
) {
    // Instant cash-out is only offered once the wallet balances have loaded.
    val isInstantCashOutAvailable
        get() = isInstantCashOutEnabled && walletsUiState is WalletBalanceState.Loaded
}

/**
 * Cash-out info is in exactly one of three states: error, loading or loaded.
 */
sealed interface CashOutInfoState {
    /**
     * Data objects compare by type, so any two ErrorState references are equal.
     */
    data object ErrorState : CashOutInfoState
    data object LoadingState : CashOutInfoState
    /**
     * LoadedState may carry null details or no verification message, so consumers handle both.
     */
    data class LoadedState(
        val info: CashOutDetails?,
        val isIbanEligibleForCashOut: Boolean,
        val ibanVerificationMessage: IbanVerificationMessage?
    ) : CashOutInfoState
}
