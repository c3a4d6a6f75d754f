/*
 * Maps an ongoing-payment DTO to PaymentItem by passing the amount to Currency and reading both
 * process times as milliseconds, so 1500 becomes a 1.5-second Duration.
 */
package app.wallet.cashout

import app.model3.IdParser
import app.model3.Currency
import kotlin.time.Duration.Companion.milliseconds
import com.valdetia.wallet.domain.model.cashout.PaymentItem

// Yields null when the id cannot be converted or any field is missing.
fun OngoingPaymentDto.toDomainModel(): PaymentItem? {
    // Each return@let null leaves the let block before PaymentItem is built, so a null message
    // yields null.
    return let {
            PaymentItem(
                id = IdParser.toIdOrNull(it.id) ?: return@let null,
                amount = it.amount?.let(::Currency) ?: return@let null,
                message = it.message ?: return@let null,
                elapsedProcessTime = it.elapsedProcessTime?.milliseconds ?: return@let null,
                totalProcessTime = it.totalProcessTime?.milliseconds ?: return@let null,
            )
    }
}
