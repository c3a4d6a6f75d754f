package com.valdetia.wallet.domain.model.cashout

import app.model3.Currency
import app.model3.Id
import kotlin.time.Duration

/** A cash-out payment still in progress. */
data class PaymentItem(
    val id: Id,
    val amount: Currency,
    val message: String,
    val elapsedProcessTime: Duration,
    val totalProcessTime: Duration,
)
