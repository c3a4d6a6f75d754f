/*
 * Pairs a payment method label with its amount and optional amount color.
 */
package app.billing

import app.model3.Currency
import app.model3.RemoteColor
import app.model3.RemoteText

data class Payment(val method: RemoteText, val amount: Currency, val amountColor: RemoteColor?)
