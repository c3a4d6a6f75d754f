/*
 * Converts an action response into the domain action, requiring an item id.
 */
package delivery.items.nonexpress

import com.valdetia.common.domain.ApiCallError
import domain.NonExpressAction
import app.model3.IdParser as IdMapper

fun NonExpressActionResponseDto.toActionModel(): NonExpressAction {
    // Throws InvalidDataError whenever IdMapper.toIdOrNull yields null.
    val itemId = IdMapper.toIdOrNull(this.itemId)
        ?: throw ApiCallError.InvalidDataError("itemId is null")

    return NonExpressAction(
        itemId = itemId,
    )
}
