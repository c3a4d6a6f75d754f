/*
 * Request body serialized by kotlinx.serialization; three properties go out under the renamed keys
 * "id", "type" and "merchandise".
 */
package merchandise.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import merchandise.MerchandiseInvoiceDetails

@Serializable
data class FillMerchandiseRequest(
    @SerialName("id")
    val terminalId: Long,
    @SerialName("type")
    val terminalType: String,
    val customerRefId: String,
    val contactPhoneNumber: String,
    @SerialName("merchandise")
    val merchandiseDetails: MerchandiseInvoiceDetails
)
