package app.wallet.cashout

import com.valdetia.wallet.domain.model.cashout.CashOutType
import com.valdetia.wallet.domain.model.cashout.CashOutDetails
import com.valdetia.wallet.domain.model.cashout.PaymentItem

/**
 * Maps the [CashOutInfoDto.cashoutType] string to a [CashOutType] enum entry.
 *
 * @return The matched [CashOutType], or `null` if the DTO value is null or unrecognized.
 */
private fun CashOutInfoDto.toCashOutType(): CashOutType? {
    val typeName = cashoutType ?: return null
    // Exact, case-sensitive match on enum constant names; any other spelling maps to null.
    return CashOutType.entries.find { it.name == typeName }
}

/**
 * Maps the [CashOutInfoDto.ongoingPayments] list to domain [PaymentItem] instances.
 *
 * @return List of mapped [PaymentItem]s, or `null` if the source list is null or
 * any of its entries fail to map (null DTO or null return from [OngoingPaymentMapper.toDomainModel]).
 */
private fun CashOutInfoDto.toPaymentItems(): List<PaymentItem>? {
    val payments = ongoingPayments ?: return null
    // The return is non-local: one null or unmappable entry discards the whole list, unlike the
    // instant mapper, which skips it.
    return payments.map { paymentDto ->
        paymentDto?.let { it.toDomainModel() } ?: return null
    }
}

/**
 * An unrecognized or missing type yields null, but a null payments list still gives a result.
 */
fun CashOutInfoDto.toDomainModel(): CashOutDetails? {
    return CashOutDetails(
        cashOutType = toCashOutType() ?: return null,
        transactions = toPaymentItems()
    )
}
