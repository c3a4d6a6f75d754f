/*
 * Builds the domain order-items summary from the response record. totalCount, cargos and
 * failureReasons are required, and the first missing one throws InvalidDataError. Other fields get
 * defaults, and each cargo and deny reason is converted by its own extension function.
 */
package delivery.items.nonexpress

import app.delivery.nonexpress.NonExpressOrderItems
import com.valdetia.common.domain.ApiCallError

internal object NonExpressOrderItemsMapper {
    fun toDomain(dto: NonExpressOrderItemsResponseDto): NonExpressOrderItems {
        val totalCount =
            dto.totalCount ?: throw ApiCallError.InvalidDataError("totalCount is null")
        val cargos = dto.cargos ?: throw ApiCallError.InvalidDataError("cargos is null")
        val denyReasons =
            dto.failureReasons ?: throw ApiCallError.InvalidDataError("denyReasons is null")
        val verifiedCount = dto.verifiedCount ?: 0
        return NonExpressOrderItems(
            totalCount = totalCount,
            verifiedCount = verifiedCount,
            cargos = cargos.map { it.toCargoModel() },
            denyReasons = denyReasons.map { it.toDenyReasonModel() },
            terminalComment = dto.terminalComment,
            isDeniable = dto.isDeniable ?: false,
            isScannable = dto.isScannable ?: true,
            isReadOnly = dto.isReadOnly ?: false,
        )
    }
}
