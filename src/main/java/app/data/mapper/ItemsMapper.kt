/*
 * Maps a terminal item DTO to a domain TerminalItem, yielding null when the id, quantity or name
 * is unusable.
 */
package app.data.mapper

import app.model3.IdParser as IdMapper
import com.valdetia.delivery.items.data.dto.TerminalItemDto
import delivery.Quantity
import delivery.TerminalItem

private fun TerminalItemDto.toCoordinates(): Quantity? {
    // A missing amount is passed on as 0.
    return Quantity.create(quantityAmount ?: 0, quantityMeasuringUnit)
}

internal fun TerminalItemDto.toDomainItem(): TerminalItem? {
    return TerminalItem(
        id = IdMapper.toIdOrNull(id) ?: return null,
        quantity = toCoordinates() ?: return null,
        name = name ?: return null
    )
}
