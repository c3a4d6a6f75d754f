package com.valdetia.wallet.presentation.wallet

import com.valdetia.wallet.domain.model.cashout.CashOutResult
import com.valdetia.common.presentation.text.UiString

/**
 * The outcome of an instant cash-out request: in progress, done with the server's result, or
 * failed with a message to show.
 */
sealed interface InstantCashOutResult {
    data object Loading : InstantCashOutResult
    data class Success(val result: CashOutResult) : InstantCashOutResult
    data class Error(val message: UiString) : InstantCashOutResult
}
