/*
 * Serializable top-level invoice payload holding a possibly null list of item DTOs.
 */
package invoice

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceDto(val invoiceItems: List<InvoiceItemDto>?)
