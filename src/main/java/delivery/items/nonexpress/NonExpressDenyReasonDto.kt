/*
 * Serializable deny reason with a nullable id and text; the mapper rejects either being null.
 */
package delivery.items.nonexpress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.items.data.dto.nonexpress.NonExpressDenyReasonDto")
data class NonExpressDenyReasonDto(
    @SerialName("id")
    val id: Long?,
    val reason: String?,
)
