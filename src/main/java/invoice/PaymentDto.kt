/*
 * Serializable shape of one payment entry, with every field nullable so null values decode and
 * PaymentMapper decides what is valid.
 */
package invoice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names differ from the JSON keys: the priceLabel keys fill the method fields, and the
 * price keys fill the amount fields.
 */
@Serializable
data class PaymentDto(
    @SerialName("priceLabel") val method: String?,
    @SerialName("priceLabelTextColor") val methodTextColor: String?,
    @SerialName("priceLabelTextColorDark") val methodTextColorDark: String?,
    @SerialName("priceLabelBackgroundColor") val methodBackgroundColor: String?,
    @SerialName("priceLabelBackgroundColorDark") val methodBackgroundColorDark: String?,
    // Price may be null, but a payment is not valid without it
    @SerialName("price") val amount: Double?,
    @SerialName("priceTextColor") val amountTextColor: String?,
    @SerialName("priceTextColorDark") val amountTextColorDark: String?,
)
