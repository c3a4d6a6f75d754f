package app.wallet.cashout

import com.valdetia.wallet.domain.model.cashout.CashOutResult
import com.valdetia.wallet.domain.model.cashout.PaymentItem

/**
 * Maps the API `ongoingPayments` list in [InstantCashOutResponse] to a list of domain [PaymentItem]s.
 * Entries that fail to map are skipped.
 *
 * @return The mapped list of [PaymentItem]s, or `null` if the source list is null.
 */
private fun InstantCashOutResponse.toPaymentItems(): List<PaymentItem>? {
    val payments = ongoingPayments ?: return null
    // Failed entries are dropped, so this can return an empty list even when the source had
    // entries.
    return payments.mapNotNull { it.toDomainModel() }
}

/**
 * Maps an [InstantCashOutResponse] from the API to a domain [CashOutResult] model.
 *
 * @return The mapped [CashOutResult], or `null` if `ongoingPayments` or `message` is missing.
 */
fun InstantCashOutResponse.toDomainModel(): CashOutResult? {
    // An empty payments list still counts as present; only a null list or null message yields
    // null.
    return CashOutResult(
        transactions = toPaymentItems() ?: return null,
        message = message ?: return null
    )
}
