/*
 * Wraps the decoded transaction-history payload, where a null list is kept as null.
 */
package transaction.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.wallet.data.dto.transaction.TransactionHistoryResponse")
internal data class TransactionHistoryResponse(
    val transactions: List<TransactionDto>?,
)
