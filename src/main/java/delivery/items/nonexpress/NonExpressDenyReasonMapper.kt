package delivery.items.nonexpress

import com.valdetia.common.domain.ApiCallError
import app.delivery.nonexpress.NonExpressDenyReason
import app.model3.IdParser as IdMapper

/**
 * If either id or reason is missing, the whole entry is rejected with InvalidDataError.
 */
@Throws(ApiCallError.InvalidDataError::class)
fun NonExpressDenyReasonDto.toDenyReasonModel(): NonExpressDenyReason {
    val id = this.id
        ?: throw ApiCallError.InvalidDataError("id is null")
    val reason = this.reason
        ?: throw ApiCallError.InvalidDataError("reason is null")
    return NonExpressDenyReason(
        id = IdMapper.toId(id),
        description = reason,
    )
}
