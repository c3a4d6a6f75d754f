/*
 * Turns a PaymentDto into a Payment, where the method label gets a text and background color pair,
 * the amount becomes a Currency, and toPriceLabel supplies the amount's text colors.
 */
package invoice

import app.billing.Payment
import app.model3.Currency
import app.model3.RemoteColor
import app.model3.RemoteColorPair
import app.model3.RemoteText

private fun PaymentDto.toPriceLabel(): RemoteColor? =
    RemoteColor.createWithDefault(
        amountTextColor,
        amountTextColorDark,
        "#FFE6E6E6",
    )

private fun PaymentDto.toAmountStyle() =
    RemoteColorPair(
        RemoteColor.createWithDefault(
            methodTextColor,
            methodTextColorDark,
            "#FFCCCCCC",
        ),
        RemoteColor.createWithDefault(
            methodBackgroundColor,
            methodBackgroundColorDark,
            "#FF1E1E1E",
        ),
    )

/**
 * Returns null when amount is null, which in turn makes the item and the whole invoice map to
 * null.
 */
internal fun PaymentDto.toPayment(): Payment? {
    if (amount == null) return null
    return Payment(
        RemoteText(method ?: "", toAmountStyle()),
        Currency(amount),
        toPriceLabel(),
    )
}
