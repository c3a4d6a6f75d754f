package com.valdetia.wallet.presentation.wallet

import androidx.paging.PagingData
import com.valdetia.wallet.presentation.balance.WalletBalanceState

/**
 * Defaults describe the screen before any data arrives: balances and cash-out info loading, no
 * transactions or messages, and instant cash-out disabled, so it stays unavailable.
 */
data class WalletUiState(
    val walletsUiState: WalletBalanceState = WalletBalanceState.Loading,
    val shouldShowCreditDetailsTooltip: Boolean = false,
    val cashOutInfoState: CashOutInfoState = CashOutInfoState.LoadingState,
    val instantCashOutResultState: InstantCashOutResult? = null,
    val isInstantCashOutEnabled: Boolean = false,
    val shouldShowInstantCashOutShowcase: Boolean = false,
    val transactions: PagingData<WalletTransactionModel> = PagingData.empty(),
    val successCashOutChangedMessage: String? = null,
    val userMessages: List<WalletUserMessage> = emptyList(),
    val incomeState: IncomeState = IncomeState.EmptyIncomeState
) {
    // Instant cash-out is only offered once the wallet balances have loaded.
    val isInstantCashOutAvailable
        get() = isInstantCashOutEnabled && walletsUiState is WalletBalanceState.Loaded
}
