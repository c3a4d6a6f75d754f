/*
 * Request body carrying a cash-out type to set.
 */
package app.wallet.cashout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized under the JSON key cashoutType rather than the property name.
 */
@Serializable
@SerialName("com.valdetia.wallet.data.dto.cashout.CashOutTypeUpdateRequest")
data class CashOutTypeUpdateRequest(
    @SerialName("cashoutType")
    val cashOutType: String
)
