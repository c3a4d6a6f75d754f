/*
 * Carries a terminal invoice payment's cost, message and optional invoice link display.
 */
package app.delivery.model

data class DeliveryTerminalInvoicePaymentData(
    val merchandiseCost: Long,
    val message: String,
    val shouldShowInvoiceLink: Boolean,
    val invoiceShowLink: String,
)
