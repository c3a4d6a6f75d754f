/*
 * Holds a transaction subtype's description, id and user type as nullable strings for kotlinx
 * serialization.
 */
package transaction.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName keeps the serialized type name fixed even if this class is renamed or moved.
 */
@Serializable
@SerialName("com.valdetia.wallet.data.dto.transaction.TransactionSubTypeDTO")
data class TransactionSubTypeDTO(
    val description: String?,
    val id: String?,
    val userType: String?,
)
