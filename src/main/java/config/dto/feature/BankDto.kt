/*
 * Serializable bank record whose JSON keys code, title and iconUrl fill id, name and icon, each
 * nullable.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.data.dto.feature.BankDto")
data class BankDto(
    @SerialName("code")
    val id: String?,
    @SerialName("title")
    val name: String?,
    @SerialName("iconUrl")
    val icon: String?
)
