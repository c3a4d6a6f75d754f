/*
 * Converts one item record into the domain item. The id is mandatory: when toIdOrNull yields null,
 * InvalidDataError is thrown before anything else is built. The verification flag becomes a
 * three-way status, and the details list falls back to other fields when absent.
 */
package delivery.items.nonexpress

import app.delivery.nonexpress.NonExpressItem
import com.valdetia.common.domain.ApiCallError
import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressItemStatus
import app.model3.IdParser as IdMapper
import delivery.Quantity

internal object NonExpressItemMapper {
    fun toDomain(dto: NonExpressItemDto): NonExpressItem {
        val id = IdMapper.toIdOrNull(dto.id) ?: throw ApiCallError.InvalidDataError("id is null")
        val quantity = Quantity.create(dto.quantity, dto.quantityMeasuringUnit)
        // Null is kept apart from false, so an unreported check stays PENDING rather than counting
        // as FAILED.
        val status = when (dto.isVerified) {
            true -> NonExpressItemStatus.SUCCESS
            false -> NonExpressItemStatus.FAILED
            null -> NonExpressItemStatus.PENDING
        }
        // Without details, fall back to name and customer reference, then to the id itself.
        val details =
            dto.details
                ?: listOfNotNull(
                    dto.name,
                    dto.customerRefId,
                ).ifEmpty { listOf(id.value) }
        // Example: details null, name "Box", customerRefId null gives ["Box"]; an empty but
        // non-null details list is kept as is, since only null triggers the fallback.
        return NonExpressItem(id, quantity, status, details)
    }
}
