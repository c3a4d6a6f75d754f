/*
 * Serializable payload that pairs an order id with a numeric terminal id.
 */
package delivery.masking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.proceed.dto.masking.MaskCustomerPhoneNumberRequest")
data class MaskCustomerPhoneNumberRequest(
    val orderId: String,
    val terminalId: Long,
)
