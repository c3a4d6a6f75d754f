package merchandise

import kotlinx.serialization.Serializable

/**
 * The "merchandise" object of a fill-merchandise request: only the merchandise cost is sent.
 */
@Serializable
data class MerchandiseInvoiceDetails(
    val merchandiseCost: Long,
)
