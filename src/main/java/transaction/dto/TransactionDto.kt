/*
 * Carries one wallet transaction as decoded by kotlinx.serialization, with every field nullable so
 * that null checks and defaults happen in the mapper rather than during decoding.
 */
package transaction.dto

import com.valdetia.wallet.domain.model.transaction.TransactionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "hide" fills isHidden, and every other key matches its property name.
 */
@Serializable
@SerialName("com.valdetia.wallet.data.dto.transaction.TransactionDto")
internal data class TransactionDto(
    val id: String?,
    val amount: Double?,
    val balanceAfterTransaction: Double?,
    val comment: String?,
    val createdAt: String?,
    val externalRefId: String?,
    val externalRefType: String?,
    @SerialName("hide") val isHidden: Boolean?,
    val reasonType: String?,
    val transactionStatus: String?,
    val transactionSubTypeDTO: TransactionSubTypeDTO?,
    val type: TransactionType?,
    val updatedAt: String?,
    val walletType: String?,
)
