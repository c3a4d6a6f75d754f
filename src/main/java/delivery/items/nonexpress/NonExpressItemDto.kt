/*
 * Serializable item record in which every field may be null, leaving validation and defaults to
 * the mapper.
 */
package delivery.items.nonexpress

import kotlinx.serialization.Serializable

@Serializable
data class NonExpressItemDto(
    val id: Long?,
    val name: String?,
    val quantity: Int?,
    val quantityMeasuringUnit: String?,
    val isVerified: Boolean?,
    val details: List<String>?,
    val customerRefId: String?,
)
