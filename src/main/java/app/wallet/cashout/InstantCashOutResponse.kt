/*
 * Holds an instant cash-out reply: a message plus the ongoing payments.
 */
package app.wallet.cashout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Mapping yields null if either field is null, and payments whose mapping returns null are
 * dropped.
 */
@Serializable
@SerialName("com.valdetia.wallet.data.dto.cashout.InstantCashOutResponse")
data class InstantCashOutResponse(
    val message: String?,
    val ongoingPayments: List<OngoingPaymentDto>?
)
