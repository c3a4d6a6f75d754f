/*
 * Top-up screen state: queued messages, the minimum and entered amounts, an invalid-input flag,
 * and a top-up URL waiting to be launched.
 */
package com.valdetia.wallet.presentation.topup

import com.valdetia.common.presentation.text.UiString
import app.model3.Currency

data class WalletTopUpUiState(
    val userMessages: List<UiString> = emptyList(),
    val minTopUp: Currency,
    val userTopUpInput: Currency,
    val isTopUpInputWrong: Boolean = false,
    val topUpWalletUrl: String? = null,
)
