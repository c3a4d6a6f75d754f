/*
 * Converts an item DTO into an InvoiceItem, which needs a title and needs every payment to
 * convert, or the item maps to null.
 */
package invoice

import app.billing.InvoiceItem
import app.billing.Payment
import app.model3.RemoteColor
import app.model3.RemoteColorPair
import app.model3.RemoteText

/**
 * The return inside the inline map exits toPayments itself, so one payment with a null amount, or
 * a null list, yields null for the whole item.
 */
private fun InvoiceItemDto.toPayments(): List<Payment>? =
    payments?.map { payment ->
        payment.toPayment() ?: return null
    }

internal fun InvoiceItemDto.toInvoiceItem(): InvoiceItem? {
    if (title == null) return null
    val mappedPayments = toPayments() ?: return null
    return InvoiceItem(
        title,
        RemoteText.createOrNull(
            note,
            RemoteColorPair(
                RemoteColor.createWithDefault(
                    noteTextColor,
                    noteTextColorDark,
                    "#FFCCCCCC",
                ),
                RemoteColor("#00000000", "#00000000")
            )
        ),
        mappedPayments
    )
}
