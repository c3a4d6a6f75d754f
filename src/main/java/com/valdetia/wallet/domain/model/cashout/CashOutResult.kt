package com.valdetia.wallet.domain.model.cashout

/** The answer to an instant cash-out request: the payments in progress and the server's message. */
data class CashOutResult(
    val transactions: List<PaymentItem>,
    val message: String,
)
