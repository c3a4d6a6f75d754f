/*
 * Serializable response with a nullable item id that toActionModel requires to be present.
 */
package delivery.items.nonexpress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.items.data.dto.nonexpress.NonExpressActionResponseDto")
data class NonExpressActionResponseDto(
    val itemId: Long?,
)
