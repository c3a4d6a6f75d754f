/*
 * Holds a nullable display name and amount for kotlinx serialization.
 */
package transaction.dto

import kotlinx.serialization.Serializable

@Serializable
data class IncomeDto(
    val displayName: String?,
    val value: Double?,
)
