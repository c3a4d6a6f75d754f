package merchandise.request

import app.delivery.model.DeliveryTerminalInvoicePaymentData

object ApiResultMapper {

    /**
     * A response without a merchandise cost carries no payment data and maps to null. A missing
     * message or link becomes empty, and the link is shown only when the server asks for it.
     */
    fun map(result: ApiResult): DeliveryTerminalInvoicePaymentData? {
        val merchandiseCost = result.merchandiseCost ?: return null
        return DeliveryTerminalInvoicePaymentData(
            merchandiseCost = merchandiseCost,
            message = result.message.orEmpty(),
            shouldShowInvoiceLink = result.shouldShowInvoiceLink ?: false,
            invoiceShowLink = result.invoiceShowLink.orEmpty(),
        )
    }
}
