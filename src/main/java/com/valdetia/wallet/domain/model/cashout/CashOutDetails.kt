package com.valdetia.wallet.domain.model.cashout

/** The biker's cash-out setting and the cash-out payments still in progress. */
data class CashOutDetails(
    val cashOutType: CashOutType? = null,
    val transactions: List<PaymentItem>? = null,
)
