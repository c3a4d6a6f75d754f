/*
 * Tracks the save request: Loading is set before the call, then Done or Error replaces it.
 */
package com.valdetia.wallet.presentation.cashout

import com.valdetia.common.presentation.text.UiString

sealed interface CashOutTypeState {
    data object Done : CashOutTypeState
    data class Error(val errorMessage: UiString) : CashOutTypeState
    data object Loading : CashOutTypeState
}
