/*
 * Serializable cargo payload with all-nullable fields; toCargoModel throws when terminalId or
 * contactName is null and uses defaults for the others.
 */
package delivery.items.nonexpress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.items.data.dto.nonexpress.NonExpressCargoDto")
data class NonExpressCargoDto(
    val terminalId: Long?,
    val customerRefId: String?,
    val contactName: String?,
    val iconType: String?,
    val orderStatus: NonExpressOrderStatusDto?,
    val items: List<NonExpressItemDto>?,
    val totalCount: Int?,
    val verifiedCount: Int?,
)
