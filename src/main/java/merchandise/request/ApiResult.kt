package merchandise.request

import kotlinx.serialization.Serializable

/**
 * Body of a terminal's merchandise-info address: the cost the customer pays for the goods, the
 * message shown with it and the invoice link. Every field may be missing from the response.
 */
@Serializable
data class ApiResult(
    val merchandiseCost: Long? = null,
    val message: String? = null,
    val shouldShowInvoiceLink: Boolean? = null,
    val invoiceShowLink: String? = null,
)
