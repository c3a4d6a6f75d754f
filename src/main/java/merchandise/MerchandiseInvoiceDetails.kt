/*
 * Carries the invoice details for one merchandise order. Every field is nullable. The fixed
 * SerialName makes the serialized type name independent of this class's own package and name.
 */
package merchandise

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.order.common.data.dto.MerchandiseInvoiceDetailsDto")
data class MerchandiseInvoiceDetailsDto(
    val storeId: Long?,
    val description: String?,
    val invoiceId: String?,
    val invoiceStatus: String?,
    val invoiceLink: String?,
    val invoiceResourceLink: String?,
    val recipientInvoiceLink: String?,
    val cost: Long?,
    val shouldDriverPay: Boolean?,
)
