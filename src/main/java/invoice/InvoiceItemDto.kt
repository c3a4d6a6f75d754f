/*
 * Serializable shape of one invoice item, where SerialName maps the JSON subTitle and labels keys
 * onto the note and payments properties.
 */
package invoice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceItemDto(
    val title: String?,
    @SerialName("subTitle") val note: String?,
    @SerialName("subTitleTextColor") val noteTextColor: String?,
    @SerialName("subTitleTextColorDark") val noteTextColorDark: String?,
    @SerialName("labels") val payments: List<PaymentDto>?,
)
