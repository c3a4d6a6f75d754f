/*
 * Serializable shape of an ongoing payment with all fields nullable; its serial name is set
 * explicitly, apart from the Kotlin package.
 */
package app.wallet.cashout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.wallet.data.dto.cashout.OngoingPaymentDto")
data class OngoingPaymentDto(
    val amount: Double?,
    val elapsedProcessTime: Long?,
    val id: Long?,
    val message: String?,
    val totalProcessTime: Long?,
)
