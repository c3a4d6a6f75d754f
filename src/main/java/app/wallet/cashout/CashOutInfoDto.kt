/*
 * Describes one cash-out record decoded with kotlinx.serialization, where any field may be absent.
 */
package app.wallet.cashout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.wallet.data.dto.cashout.CashOutInfoDto")
class CashOutInfoDto(
    val id: Long?,
    val cashoutType: String?,
    val ongoingPayments: List<OngoingPaymentDto?>?,
    val bankId: String?,
    val bankHolderName: String?,
    val bankName: String?,
    val cardNumber: String?,
    val createdAt: String?,
    val ibanNumber: String?,
    val updatedAt: String?
)
