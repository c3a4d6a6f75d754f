package com.valdetia.wallet.presentation.wallet

import com.valdetia.common.presentation.text.UiString

/**
 * Events the wallet screen sends to WalletViewModel.eventSink.
 */
sealed interface WalletEvent {
    data object RefreshWallets : WalletEvent
    data object RefreshCashOutInfo : WalletEvent
    data object CreditDetailsClicked : WalletEvent
    data object RequestInstantCashOut : WalletEvent
    data object ResetInstantCashOutResult : WalletEvent
    data object RefreshUserFinance : WalletEvent
    data object DismissInstantCashOutShowcase : WalletEvent
    data class SuccessCashOutChanged(val message: String) : WalletEvent
    data class RemoveMessage(val message: UiString) : WalletEvent
    data object ClearSuccessCashOutChanged : WalletEvent
    data object RefreshIncome : WalletEvent
    data object ToggleIncome : WalletEvent
}
