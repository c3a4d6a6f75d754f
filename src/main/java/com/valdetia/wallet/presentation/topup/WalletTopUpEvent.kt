/*
 * Events the top-up view model handles: new amount input, a top-up request, and acknowledgements
 * of a shown message or a launched URL.
 */
package com.valdetia.wallet.presentation.topup

import com.valdetia.common.presentation.text.UiString
import app.model3.Currency

sealed interface WalletTopUpEvent {
    data class TopUpUserInput(val topUpAmount: Currency) : WalletTopUpEvent
    data class UserMessageShown(val message: UiString) : WalletTopUpEvent
    data object TopUpWallet : WalletTopUpEvent
    data object TopUpWalletLaunched : WalletTopUpEvent
}
